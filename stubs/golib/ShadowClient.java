/*
 * Part of the Go library's stand-in (see Go.java): answers alronex.Client. A Client's Go value is
 * its App's, so both see one backend. The coordination server's stand-in accepts a login at once.
 */
package golib;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import alronex.Application;
import alronex.Client;

@Implements(Client.class)
public class ShadowClient {
    private static final String OCTET = "(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)";

    @RealObject
    private Client real;

    private GoApp app() {
        return Go.get(real);
    }

    @Implementation
    protected static int __NewClient(Application app) {
        return Go.put(Go.get(app));
    }

    /** Takes a profile's config, a JSON object; the backend then needs a login. */
    @Implementation
    protected void start(String configJSON) throws Exception {
        new JSONObject(configJSON);
        app().changed("NeedsLogin");
    }

    @Implementation
    protected void startLoginInteractive() throws Exception {
        app().require("NeedsLogin", "startLoginInteractive");
        app().changed("Running");
    }

    @Implementation
    protected void logout() throws Exception {
        app().require("Running", "logout");
        app().changed("NeedsLogin");
    }

    @Implementation
    protected void addProfile() throws Exception {
        app().profiles++;
        app().changed("NeedsLogin");
    }

    @Implementation
    protected String status() throws Exception {
        return app().status();
    }

    @Implementation
    protected String ping(String ip, String type) throws Exception {
        app().require("Running", "ping");
        if (!isIPLiteral(ip)) {
            throw new Exception("ping: not an IP address: " + ip);
        }
        return new JSONObject().put("IP", ip).put("Type", type).toString();
    }

    private static boolean isIPLiteral(String ip) {
        if (ip.matches(OCTET + "(\\." + OCTET + "){3}")) {
            return true;
        }
        try {
            // A name with a colon is taken as an IPv6 literal, never looked up.
            return ip.contains(":") && InetAddress.getByName(ip) instanceof Inet6Address;
        } catch (UnknownHostException e) {
            return false;
        }
    }

    /** The addresses that name resolves to, one a line. */
    @Implementation
    protected String dnsQuery(String name, String server) throws Exception {
        List<String> addresses = new ArrayList<>();
        for (InetAddress address : InetAddress.getAllByName(name)) {
            addresses.add(address.getHostAddress());
        }
        return String.join("\n", addresses);
    }

    @Implementation
    protected void debugRebind() throws Exception {
        debug("debugRebind");
    }

    @Implementation
    protected void debugReStun() throws Exception {
        debug("debugReStun");
    }

    @Implementation
    protected void debugBreakDERPConns() throws Exception {
        debug("debugBreakDERPConns");
    }

    private void debug(String call) throws Exception {
        app().require("Running", call);
        app().appContext.log("alronex", call);
    }

    /** Deletes a file that callLocalAPIMultipart wrote. */
    @Implementation
    protected void deleteFile(String name) throws Exception {
        if (!new File(app().directFileRoot, name).delete()) {
            throw new FileNotFoundException(name);
        }
    }
}
