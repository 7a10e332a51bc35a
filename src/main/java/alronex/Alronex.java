/*
 * Entry point and type bridge for the alronex package. Loading this class runs Seq.touch() and
 * then the native _init(), and every other class here calls Alronex.touch() in its static
 * initializer, so this setup happens before any of their native calls. The static native functions
 * start the application, build clients, relay VPN requests, logs, IDs, commands and DNS
 * configuration changes. The nested proxy classes let objects held on the native side appear in
 * Java as this package's interfaces: each keeps the integer handle under which Seq tracks it and
 * forwards every interface call to a native method.
 */
package alronex;

import go.Seq;

public abstract class Alronex {
    /**
     * The constructor is private on an abstract class, so only the static members are used.
     */
    private Alronex() {} // uninstantiable

    /**
     * The body is empty; a call only forces this class to initialize, which runs the static block
     * below once.
     */
    public static void touch() {}

    static {
        // Seq is touched first so its own class initialization has completed before the native
        // _init() runs.
        Seq.touch();
        _init();
    }

    private static native void _init();

    /**
     * Hands a Java IPNService to native code; serviceDisconnect takes the same type.
     */
    public static native void requestVPN(IPNService service);

    public static native void serviceDisconnect(IPNService service);

    public static native void sendLog(byte[] data);

    public static native String getID();

    public static native void setID(String id);

    /**
     * Passes a command name and its data string to native code and returns the string reply.
     */
    public static native String sendCommand(String cmd, String data);

    /**
     * Creates the native application from two directory paths and the AppContext; the returned
     * Application is what newClient and the Client constructor take.
     */
    public static native Application start(String dirPath, String directFileRoot, AppContext appContext);

    public static native void onDNSConfigChanged(String config);

    public static native Client newClient(Application app);

    /**
     * Same pattern for every nested class below: the constructor registers this object with Seq
     * under refnum, and incRefnum adds a reference before the handle is passed back across the
     * bridge.
     */
    private static final class proxyVPNServiceBuilder implements Seq.Proxy, VPNServiceBuilder {
        private final int refnum;

        @Override
        public final int incRefnum() {
            // The reference is added before refnum is returned, so the caller receives a handle
            // that Seq already counts.
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyVPNServiceBuilder(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void setMTU(int mtu) throws Exception;
        public native void addAddress(String ip, int prefixLength) throws Exception;
        public native void addDNSServer(String addr) throws Exception;
        public native void addSearchDomain(String domain) throws Exception;
        public native void addRoute(String ip, int prefixLength) throws Exception;
        public native void excludeRoute(String ip, int prefixLength) throws Exception;
        public native ParcelFileDescriptor establish() throws Exception;
    }

    private static final class proxyParcelFileDescriptor implements Seq.Proxy, ParcelFileDescriptor {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyParcelFileDescriptor(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        /**
         * detach returns the descriptor as a plain int.
         */
        public native int detach() throws Exception;
    }

    private static final class proxyNotificationManager implements Seq.Proxy, NotificationManager {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyNotificationManager(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void stop();
    }

    private static final class proxyNotificationCallback implements Seq.Proxy, NotificationCallback {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyNotificationCallback(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        /**
         * Each notification arrives as a raw byte array.
         */
        public native void onNotify(byte[] notification) throws Exception;
    }

    private static final class proxyLocalAPIResponse implements Seq.Proxy, LocalAPIResponse {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyLocalAPIResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        /**
         * The body can be read all at once through bodyBytes or in chunks through the InputStream
         * from bodyInputStream.
         */
        public native long statusCode();
        public native byte[] bodyBytes() throws Exception;
        public native InputStream bodyInputStream();
    }

    private static final class proxyInputStream implements Seq.Proxy, InputStream {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyInputStream(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        /**
         * read returns the next chunk as a new byte array rather than filling a caller's buffer.
         */
        public native byte[] read() throws Exception;
        public native void close() throws Exception;
    }

    private static final class proxyIPNService implements Seq.Proxy, IPNService {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyIPNService(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native void updateVpnStatus(boolean status);
        public native void disconnectVPN();
        public native void close();
        /**
         * protect takes a raw file descriptor number and reports the outcome as a boolean.
         */
        public native boolean protect(int fd);
        public native VPNServiceBuilder newBuilder();
        public native String id();
    }

    private static final class proxyFileParts implements Seq.Proxy, FileParts {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyFileParts(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        public native int len();
        /**
         * len gives the count and get takes an index into that sequence.
         */
        public native FilePart get(int idx);
    }

    private static final class proxyApplication implements Seq.Proxy, Application {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyApplication(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        /**
         * msTimeout is in milliseconds; the single-body call takes an InputStream, the multipart
         * call a FileParts collection.
         */
        public native LocalAPIResponse callLocalAPI(long msTimeout, String method, String endpoint, InputStream fileContents) throws Exception;
        public native LocalAPIResponse callLocalAPIMultipart(long msTimeout, String method, String endpoint, FileParts parts) throws Exception;
        public native void notifyPolicyChanged();
        /**
         * Takes a bit mask and a callback and returns a NotificationManager whose stop method ends
         * the watch.
         */
        public native NotificationManager watchNotifications(long mask, NotificationCallback cb);
    }

    private static final class proxyAppContext implements Seq.Proxy, AppContext {
        private final int refnum;

        @Override
        public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }

        proxyAppContext(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

        /**
         * Each AppContext method forwards to native code, so a context that came from the native
         * side can still be used through the interface.
         */
        public native void encryptToPref(String value, String ciphertext) throws Exception;
        public native String decryptFromPref(String ciphertext) throws Exception;
        public native void fatalError(String message);
        public native String getInstallSource();
        public native String getInterfacesAsString() throws Exception;
        public native String getModelName() throws Exception;
        public native String getOSVersion() throws Exception;
        public native String getPlatformDNSConfig();
        public native boolean getSyspolicyBooleanValue(String key) throws Exception;
        public native String getSyspolicyStringArrayJSONValue(String key) throws Exception;
        public native String getSyspolicyStringValue(String key) throws Exception;
        public native boolean isChromeOS() throws Exception;
        public native void log(String tag, String message);
        public native boolean shouldUseGoogleDNSFallback();
    }
}
