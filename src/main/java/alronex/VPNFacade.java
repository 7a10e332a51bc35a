/*
 * Java handle for a native object offering up, reconfigureVPN, close and a supportsSplitDNS query;
 * the public constructor calls native __New, and the Java side keeps only refnum.
 */
package alronex;

import go.Seq;

public final class VPNFacade implements Seq.Proxy {
    private final int refnum;

    static { Alronex.touch(); }

    public int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    VPNFacade(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public VPNFacade() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Instances never differ in equality or hash (always 1), whatever native object they refer to.
     */
    public boolean equals(Object o) {
        if (o == null || !(o instanceof VPNFacade)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VPNFacade").append("{");
        return b.append("}").toString();
    }

    public native void close() throws Exception;

    public native void reconfigureVPN() throws Exception;

    public native boolean supportsSplitDNS();

    public native void up() throws Exception;
}
