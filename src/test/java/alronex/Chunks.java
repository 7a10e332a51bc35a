/*
 * Test InputStream over fixed strings: each read polls the next chunk as UTF-8 bytes, and gives
 * null once all are taken. close only sets closed, for the tests to check.
 */
package alronex;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

/** A Java stream, as a caller hands it to Go: it gives each chunk, then null. */
class Chunks implements InputStream {
    private final Deque<byte[]> chunks = new ArrayDeque<>();
    boolean closed;

    Chunks(String... chunks) {
        for (String c : chunks) {
            this.chunks.add(c.getBytes(StandardCharsets.UTF_8));
        }
    }

    public byte[] read() {
        return chunks.poll();
    }

    public void close() {
        closed = true;
    }
}
