/*
 * Java handle for a native application object that implements Application by forwarding each call
 * to native code; the public constructor gets a new object's refnum from __New, while the package
 * constructor wraps an existing refnum.
 */
package alronex;

import go.Seq;

public final class App implements Seq.Proxy, Application {
    private final int refnum;

    static { Alronex.touch(); }

    public int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    App(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public App() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }

    private static native int __New();

    /**
     * Any two App instances compare equal whatever their refnums, and hashCode is always 1 (the
     * hash of an empty array), so the two stay consistent.
     */
    public boolean equals(Object o) {
        if (o == null || !(o instanceof App)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("App").append("{");
        return b.append("}").toString();
    }

    public native LocalAPIResponse callLocalAPI(long msTimeout, String method, String endpoint, InputStream fileContents) throws Exception;

    public native LocalAPIResponse callLocalAPIMultipart(long msTimeout, String method, String endpoint, FileParts parts) throws Exception;

    public native void notifyPolicyChanged();

    public native NotificationManager watchNotifications(long mask, NotificationCallback cb);
}
