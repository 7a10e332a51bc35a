/*
 * Part of the Go library's stand-in (see Go.java): the Go side's App value, which Clients share.
 * It keeps what start was given and the local backend's state.
 */
package golib;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alronex.AppContext;
import alronex.NotificationCallback;

final class GoApp {
    /** A watchNotifications registration, the Go value behind its NotificationManager. */
    record Watcher(GoApp app, NotificationCallback cb) {}

    final String dataDir;
    final String directFileRoot;
    final AppContext appContext;
    /** The local API's store, by endpoint. */
    final Map<String, byte[]> store = new HashMap<>();
    final List<Watcher> watchers = new ArrayList<>();
    String policy = "";
    String state = "NoState";
    int profiles;

    GoApp(String dataDir, String directFileRoot, AppContext appContext) {
        this.dataDir = dataDir;
        this.directFileRoot = directFileRoot;
        this.appContext = appContext;
    }

    String status() throws Exception {
        return new JSONObject()
                .put("BackendState", state)
                .put("Profiles", profiles)
                .put("ID", Go.id)
                .put("DNS", Go.dns)
                .put("OS", appContext == null ? null : appContext.getOSVersion())
                .put("Model", appContext == null ? null : appContext.getModelName())
                .put("InstallSource", appContext == null ? null : appContext.getInstallSource())
                .put("Policy", policy)
                .put("VPN", Go.service != null)
                .toString();
    }

    /** Moves to state and tells every watcher the new status. */
    void changed(String state) throws Exception {
        this.state = state;
        notifyWatchers();
    }

    void notifyWatchers() throws Exception {
        byte[] status = status().getBytes(StandardCharsets.UTF_8);
        for (Watcher w : new ArrayList<>(watchers)) {
            w.cb().onNotify(status);
        }
    }

    /** Throws unless the backend is in state want. */
    void require(String want, String call) throws Exception {
        if (!state.equals(want)) {
            throw new Exception(call + ": state is " + state + ", not " + want);
        }
    }
}
