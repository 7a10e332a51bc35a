/*
 * Part of the Go library's stand-in (see Go.java): answers alronex.Response, a writable response
 * whose Go value keeps the status code and the body written.
 */
package golib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayInputStream;

import alronex.InputStream;
import alronex.Response;

@Implements(Response.class)
public class ShadowResponse {
    @RealObject
    private Response real;

    private GoResponse response() {
        return Go.get(real);
    }

    @Implementation
    protected static int __New() {
        return Go.put(new GoResponse());
    }

    @Implementation
    protected long statusCode() {
        return response().statusCode;
    }

    @Implementation
    protected byte[] bodyBytes() {
        return response().body.toByteArray();
    }

    /** A Go-backed stream that yields the body, then null. */
    @Implementation
    protected InputStream bodyInputStream() {
        return Go.handle(Go.INPUT_STREAM, new ByteArrayInputStream(bodyBytes()));
    }

    @Implementation
    protected long write(byte[] bytes) {
        response().body.writeBytes(bytes);
        return bytes.length;
    }

    @Implementation
    protected void writeHeader(long statusCode) {
        response().statusCode = statusCode;
    }

    /** Writes reach the body at once: nothing is buffered. */
    @Implementation
    protected void flush() {}
}
