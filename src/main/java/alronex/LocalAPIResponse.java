/*
 * Result of a local API call: a numeric status plus the body as bytes or as a stream.
 */
package alronex;

public interface LocalAPIResponse {
    public long statusCode();

    public byte[] bodyBytes() throws Exception;

    public InputStream bodyInputStream();
}
