/*
 * Byte source read in array-sized chunks and closed when done.
 */
package alronex;

public interface InputStream {
    public byte[] read() throws Exception;

    public void close() throws Exception;
}
