/*
 * Native-backed FileParts: len and get forward to native code, so the parts live on the native
 * side and the Java object holds only its refnum.
 */
package alronex;

import go.Seq;

public final class MultipartFiles implements Seq.Proxy, FileParts {
    private final int refnum;

    static { Alronex.touch(); }

    public int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    MultipartFiles(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public MultipartFiles() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * All MultipartFiles instances are equal and hash to 1, regardless of the parts they hold.
     */
    public boolean equals(Object o) {
        if (o == null || !(o instanceof MultipartFiles)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MultipartFiles").append("{");
        return b.append("}").toString();
    }

    public native int len();

    public native FilePart get(int idx);
}
