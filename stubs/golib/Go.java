/*
 * Stand-in for the Go library behind alronex (the engine itself, driven by a coordination server,
 * is not rebuilt). This class is the Go side's table of values that Java handles point at, by
 * refnum, and the package-level state of the Go package. The Shadow* classes beside it answer
 * the native methods of the alronex classes under Robolectric.
 */
package golib;

import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import alronex.IPNService;

final class Go {
    static final Class<?> INPUT_STREAM = proxy("InputStream");
    static final Class<?> NOTIFICATION_MANAGER = proxy("NotificationManager");

    private static final Map<Integer, Object> values = new HashMap<>();
    private static int nextRefnum = 1;

    /** setID's value; empty before any. */
    static String id = "";
    /** The DNS configuration that onDNSConfigChanged last gave. */
    static String dns = "";
    /** The App that start last made: sendLog and sendCommand go to it. */
    static GoApp current;
    /** The service that requestVPN was given, and the tunnel's fd; null while the VPN is down. */
    static IPNService service;
    static int tunFd = -1;

    private Go() {}

    private static Class<?> proxy(String name) {
        return ReflectionHelpers.loadClass(Go.class.getClassLoader(), "alronex.Alronex$proxy" + name);
    }

    /** Keeps a Go value and gives its new refnum. */
    static int put(Object value) {
        values.put(nextRefnum, value);
        return nextRefnum++;
    }

    /** The Go value that a Java handle points at. */
    @SuppressWarnings("unchecked")
    static <T> T get(Object handle) {
        return (T) values.get((Integer) ReflectionHelpers.getField(handle, "refnum"));
    }

    /** Makes a Java handle of type to a new Go value, as Go does, through its refnum constructor. */
    @SuppressWarnings("unchecked")
    static <T> T handle(Class<?> type, Object value) {
        return (T) ReflectionHelpers.callConstructor(type, ClassParameter.from(int.class, put(value)));
    }

    /** Tells the watchers of every App the new status; a Client's refnum points at its App's value too. */
    static void notifyApps() throws Exception {
        Set<GoApp> apps = new LinkedHashSet<>();
        for (Object value : values.values()) {
            if (value instanceof GoApp app) {
                apps.add(app);
            }
        }
        for (GoApp app : apps) {
            app.notifyWatchers();
        }
    }

    @Resetter
    public static void reset() {
        values.clear();
        nextRefnum = 1;
        id = "";
        dns = "";
        current = null;
        service = null;
        tunFd = -1;
    }
}
