/*
 * Indexed collection of FilePart objects, as taken by callLocalAPIMultipart.
 */
package alronex;

public interface FileParts {
    public int len();

    public FilePart get(int idx);
}
