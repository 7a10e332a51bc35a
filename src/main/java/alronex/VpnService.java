/*
 * Java handle for a native object with no methods beyond its identity plumbing: the public
 * constructor obtains a refnum from __New and registers it with Seq.
 */
package alronex;

import go.Seq;

public final class VpnService implements Seq.Proxy {
    private final int refnum;

    static { Alronex.touch(); }

    public int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    VpnService(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public VpnService() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Every VpnService equals every other and hashes to 1, so instances cannot be told apart in
     * collections.
     */
    public boolean equals(Object o) {
        if (o == null || !(o instanceof VpnService)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("VpnService").append("{");
        return b.append("}").toString();
    }
}
