/*
 * Native-backed LocalAPIResponse that adds write-side methods: writeHeader takes a status code,
 * write takes bytes and returns a long count, and flush takes no arguments.
 */
package alronex;

import go.Seq;

public final class Response implements Seq.Proxy, LocalAPIResponse {
    private final int refnum;

    static { Alronex.touch(); }

    public int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Response(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public Response() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Any two Response objects are equal and hash to 1; status and body are not compared.
     */
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Response)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Response").append("{");
        return b.append("}").toString();
    }

    public native long statusCode();

    public native byte[] bodyBytes() throws Exception;

    public native InputStream bodyInputStream();

    public native long write(byte[] bytes) throws Exception;

    public native void writeHeader(long statusCode);

    public native void flush();
}
