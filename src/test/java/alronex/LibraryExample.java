/*
 * A printed walkthrough rather than a check. In order, it runs start, watchers, a refused and then
 * a real login, local API calls and a multipart upload. It goes on with policy, ping, lookup,
 * debug calls, logout, package functions, records, a Response, the VPN facade and empty handles,
 * printing each result. The order matters: ping and the debug calls need the running backend that
 * the login step leaves.
 */
package alronex;

import static java.nio.charset.StandardCharsets.UTF_8;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/**
 * A caller's short tour of the library under Robolectric, printing what each call gives back.
 * Not a test: run it with {@code mvn -q test -Dtest=LibraryExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
    @Rule
    public TemporaryFolder dirs = new TemporaryFolder();

    private static void print(String step, Object result) {
        System.out.println(step + " -> " + result);
    }

    private static String text(LocalAPIResponse r) throws Exception {
        // Status, a space, then the body, with newlines shown as \n so each result stays on one
        // printed line.
        return r.statusCode() + " " + new String(r.bodyBytes(), UTF_8).replace("\n", "\\n");
    }

    private static FilePart part(String name, String body) {
        FilePart p = new FilePart();
        p.setFilename(name);
        // The declared length is the string's char count, which equals its UTF-8 byte count only
        // for ASCII bodies like these.
        p.setContentLength(body.length());
        p.setBody(new Chunks(body));
        return p;
    }

    @Test
    public void run() throws Exception {
        File dataDir = dirs.newFolder("data");
        File fileRoot = dirs.newFolder("files");
        HostContext host = new HostContext();

        // Start the library and a client on it
        App app = (App) Alronex.start(dataDir.getPath(), fileRoot.getPath(), host);
        Client client = Alronex.newClient(app);
        print("start, then status", client.status());

        // Two watchers, one of them with mask 0
        NotificationManager watch = app.watchNotifications(1, n -> print("  notified", new String(n, UTF_8)));
        // Mask 0 selects nothing, so this line never prints, as its label says.
        app.watchNotifications(0, n -> print("  mask 0 notified (never)", new String(n, UTF_8)));

        // Log in, with a harmless mistake first
        try {
            client.startLoginInteractive();
        } catch (Exception e) {
            print("login before start", "refused: " + e.getMessage());
        }
        client.start("{}");
        client.startLoginInteractive();
        print("start and login", client.status());

        // The local API: two endpoints, then one never written
        print("PUT prefs", text(app.callLocalAPI(1000, "PUT", "prefs", new Chunks("{\"dark\":", "true}"))));
        print("POST profile", text(app.callLocalAPI(1000, "POST", "profile", new Chunks("home"))));
        // Prints only the first chunk of the stream, which for prefs is the whole body.
        print("GET prefs as a stream", new String(app.callLocalAPI(1000, "GET", "prefs", null).bodyInputStream().read(), UTF_8));
        // Never written, so 404; DELETE of the existing profile gives 200, and PATCH, an unknown
        // method, gives 405.
        print("GET never", text(app.callLocalAPI(1000, "GET", "never", null)));
        print("DELETE profile", text(app.callLocalAPI(1000, "DELETE", "profile", null)));
        print("PATCH prefs", text(app.callLocalAPI(1000, "PATCH", "prefs", null)));

        // A multipart upload of two files, one deleted again
        FilePart[] parts = {part("a.txt", "alpha"), part("b.txt", "beta")};
        FileParts fileParts = new FileParts() {
            public int len() {
                return parts.length;
            }

            public FilePart get(int idx) {
                return parts[idx];
            }
        };
        print("multipart a.txt, b.txt", text(app.callLocalAPIMultipart(1000, "PUT", "files", fileParts)));
        client.deleteFile("a.txt");
        // Only b.txt is left in the file root.
        print("deleteFile a.txt, files left", String.join(",", fileRoot.list()));

        // A policy change
        app.notifyPolicyChanged();
        // Two pings, a lookup, and the debug calls
        print("ping 100.64.0.1", client.ping("100.64.0.1", "icmp"));
        print("ping fd00::1", client.ping("fd00::1", "udp"));
        // Newlines in the lookup text print as commas to keep one line.
        print("dnsQuery localhost", client.dnsQuery("localhost", "100.64.0.53").replace("\n", ", "));
        client.debugRebind();
        client.debugReStun();
        client.debugBreakDERPConns();
        // One line per debug call, in call order.
        print("host log", host.log);
        // Stopped before logout, so the watcher prints no state change for it.
        watch.stop();
        client.logout();
        client.addProfile();

        // The package functions
        print("getID before setID", "'" + Alronex.getID() + "'");
        Alronex.setID("node-1");
        Alronex.sendLog("first line\n".getBytes(UTF_8));
        Alronex.sendLog("second line\n".getBytes(UTF_8));
        // Both sendLog calls were appended to data/log.txt.
        print("log.txt", Files.readString(new File(dataDir, "log.txt").toPath()).replace("\n", "\\n"));
        print("sendCommand echo", Alronex.sendCommand("echo", "hello"));
        Alronex.onDNSConfigChanged("nameserver 100.64.0.53");
        // Taken after logout, and showing the policy, ID and DNS set above.
        print("status after logout, a profile, policy, ID and DNS", client.status());

        // Records
        OutgoingFile outgoing = new OutgoingFile();
        outgoing.setPath("/sdcard/a.txt");
        SendFilesToPeerArgs args = new SendFilesToPeerArgs();
        args.setPeerID("peer-2");
        // Each record prints as Name{Property:value,...}, and parts[1] is b.txt's FilePart.
        print("records", outgoing + " " + args + " " + parts[1]);

        // A Response written from Java
        Response response = new Response();
        response.writeHeader(201);
        response.write("created".getBytes(UTF_8));
        response.flush();
        print("Response", text(response));

        // The VPN facade
        VPNFacade vpn = new VPNFacade();
        vpn.up();
        vpn.reconfigureVPN();
        print("VPNFacade up, supportsSplitDNS", vpn.supportsSplitDNS());
        vpn.close();

        // Handles with nothing to set
        print("MultipartFiles len", new MultipartFiles().len());
        print("VpnService", new VpnService());
    }
}
