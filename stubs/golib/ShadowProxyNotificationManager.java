/*
 * Part of the Go library's stand-in (see Go.java): answers Alronex$proxyNotificationManager, the
 * handle that watchNotifications gives back.
 */
package golib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "alronex.Alronex$proxyNotificationManager")
public class ShadowProxyNotificationManager {
    @RealObject
    private Object real;

    /** Ends the watch: its callback gets nothing more. */
    @Implementation
    protected void stop() {
        GoApp.Watcher watcher = Go.get(real);
        watcher.app().watchers.remove(watcher);
    }
}
