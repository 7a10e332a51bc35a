/*
 * Part of the Go library's stand-in (see Go.java): the Go value behind a Response.
 */
package golib;

import java.io.ByteArrayOutputStream;

final class GoResponse {
    long statusCode;
    final ByteArrayOutputStream body = new ByteArrayOutputStream();

    static GoResponse of(long statusCode, byte[] body) {
        GoResponse r = new GoResponse();
        r.statusCode = statusCode;
        r.body.writeBytes(body);
        return r;
    }
}
