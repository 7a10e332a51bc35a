/*
 * Stand-in for gomobile's runtime class go.Seq, which is not served here. It holds only the
 * members that the alronex classes call. It keeps the count of Java references to each Go
 * refnum; a tracked handle gives its count back when it is collected. There is no native
 * library to load: the Go side is the Robolectric stand-in in stubs/golib.
 */
package go;

import java.lang.ref.Cleaner;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Seq {
    private static final Map<Integer, Integer> refs = new ConcurrentHashMap<>();
    private static final Cleaner cleaner = Cleaner.create();

    private Seq() {}

    /** A Java handle to a Go value, or a Java value that Go refers to. */
    public interface Proxy {
        int incRefnum();
    }

    /** Calling it runs this class's static initializer; nothing else needs to be ready. */
    public static void touch() {}

    /** Counts one more Java reference to the Go value refnum. */
    public static void incGoRef(int refnum, Proxy obj) {
        refs.merge(refnum, 1, Integer::sum);
    }

    /** Counts obj's reference to refnum, and gives it back once obj is collected. */
    public static void trackGoRef(int refnum, Proxy obj) {
        incGoRef(refnum, obj);
        cleaner.register(obj, () -> refs.computeIfPresent(refnum, (n, count) -> count == 1 ? null : count - 1));
    }
}
