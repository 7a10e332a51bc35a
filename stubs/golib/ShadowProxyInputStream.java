/*
 * Part of the Go library's stand-in (see Go.java): answers Alronex$proxyInputStream, a stream
 * implemented in Go. It yields what is left of its bytes, then null.
 */
package golib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayInputStream;

@Implements(className = "alronex.Alronex$proxyInputStream")
public class ShadowProxyInputStream {
    @RealObject
    private Object real;

    @Implementation
    protected byte[] read() {
        byte[] rest = Go.<ByteArrayInputStream>get(real).readAllBytes();
        return rest.length == 0 ? null : rest;
    }

    @Implementation
    protected void close() {}
}
