/*
 * Java view of a native record with one field, Path, read and written through native accessors;
 * equality, hashing and toString all go through getPath.
 */
package alronex;

import go.Seq;

public final class OutgoingFile implements Seq.Proxy {
    private final int refnum;

    static { Alronex.touch(); }

    public int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    OutgoingFile(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public OutgoingFile() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public native String getPath();
    public native void setPath(String v);

    public boolean equals(Object o) {
        if (o == null || !(o instanceof OutgoingFile)) {
            return false;
        }
        OutgoingFile that = (OutgoingFile)o;
        if (this.getPath() == null) {
            if (that.getPath() != null) {
                return false;
            }
        } else if (!this.getPath().equals(that.getPath())) {
            return false;
        }
        return true;
    }

    /**
     * A null path hashes to 31, since a one-element array gives 31 * 1 + 0.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getPath()});
    }

    /**
     * A path of /tmp/a renders as OutgoingFile{Path:/tmp/a,}, trailing comma included.
     */
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("OutgoingFile").append("{");
        b.append("Path:").append(getPath()).append(",");
        return b.append("}").toString();
    }
}
