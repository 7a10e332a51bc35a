/*
 * Java handle for a native client built from an Application; each operation, from start with a
 * JSON config to status, ping and DNS queries, is a native call that can throw.
 */
package alronex;

import go.Seq;

public final class Client implements Seq.Proxy {
    private final int refnum;

    static { Alronex.touch(); }

    public int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * The public constructor passes app to native code and tracks the returned refnum; the package
     * constructor only wraps an existing one.
     */
    public Client(Application app) { this.refnum = __NewClient(app); Seq.trackGoRef(refnum, this); }
    Client(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    private static native int __NewClient(Application app);

    /**
     * Equality ignores refnum: any two Client instances are equal and hash to 1.
     */
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Client)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Client").append("{");
        return b.append("}").toString();
    }

    public native void addProfile() throws Exception;

    public native void debugBreakDERPConns() throws Exception;

    public native void debugReStun() throws Exception;

    public native void debugRebind() throws Exception;

    public native void deleteFile(String name) throws Exception;

    public native String dnsQuery(String name, String server) throws Exception;

    public native void logout() throws Exception;

    public native String ping(String ip, String type) throws Exception;

    public native void start(String configJSON) throws Exception;

    public native void startLoginInteractive() throws Exception;

    public native String status() throws Exception;
}
