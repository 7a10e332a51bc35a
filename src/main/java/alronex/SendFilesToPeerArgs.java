/*
 * Java view of a native record holding a single PeerID string, accessed through native getters and
 * setters; equals, hashCode and toString are all derived from getPeerID.
 */
package alronex;

import go.Seq;

public final class SendFilesToPeerArgs implements Seq.Proxy {
    private final int refnum;

    static { Alronex.touch(); }

    public int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    SendFilesToPeerArgs(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public SendFilesToPeerArgs() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    public native String getPeerID();
    public native void setPeerID(String v);

    /**
     * Two instances are equal when both peer IDs are null or both are equal strings.
     */
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SendFilesToPeerArgs)) {
            return false;
        }
        SendFilesToPeerArgs that = (SendFilesToPeerArgs)o;
        if (this.getPeerID() == null) {
            if (that.getPeerID() != null) {
                return false;
            }
        } else if (!this.getPeerID().equals(that.getPeerID())) {
            return false;
        }
        return true;
    }

    /**
     * With a null PeerID the hash is 31; the text form keeps a trailing comma, as in
     * SendFilesToPeerArgs{PeerID:n1,}.
     */
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {getPeerID()});
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SendFilesToPeerArgs").append("{");
        b.append("PeerID:").append(getPeerID()).append(",");
        return b.append("}").toString();
    }
}
