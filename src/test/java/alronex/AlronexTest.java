/*
 * Robolectric tests of the Alronex library's Java surface. Each test starts a fresh App over
 * temporary data and file folders with a HostContext, then drives it through a Client, the local
 * API or package functions. It checks status JSON, response bodies, files on disk and the host
 * log. Several tests pin call order: login needs start, ping and debug calls need a running
 * backend, and a VPNFacade goes up only once.
 */
package alronex;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlronexTest {
    @Rule
    public TemporaryFolder dirs = new TemporaryFolder();

    /**
     * JUnit builds a new test object for each test, so this host and its log start empty every
     * time.
     */
    private final HostContext host = new HostContext();
    private File dataDir;
    private File fileRoot;
    private App app;
    private Client client;

    @Before
    public void start() throws Exception {
        dataDir = dirs.newFolder("data");
        fileRoot = dirs.newFolder("files");
        // The cast gives access to callLocalAPI, watchNotifications and notifyPolicyChanged, which
        // the tests call on the App directly.
        app = (App) Alronex.start(dataDir.getPath(), fileRoot.getPath(), host);
        client = Alronex.newClient(app);
    }

    /**
     * Each call takes a fresh snapshot, so tests call it again after every step they check.
     */
    private JSONObject status() throws Exception {
        return new JSONObject(client.status());
    }

    private static String text(LocalAPIResponse r) throws Exception {
        return new String(r.bodyBytes(), UTF_8);
    }

    /**
     * The declared length is set apart from the body so a test can make them disagree, as
     * multipartRefusesABodyOfAnotherLength does with 5 for the 3 bytes of abc.
     */
    private FilePart part(String name, long length, String body) {
        FilePart p = new FilePart();
        p.setFilename(name);
        p.setContentLength(length);
        p.setBody(new Chunks(body));
        return p;
    }

    /**
     * Adapts a plain array to FileParts, which the library reads through len and get.
     */
    private static FileParts parts(FilePart... parts) {
        return new FileParts() {
            public int len() {
                return parts.length;
            }

            public FilePart get(int idx) {
                return parts[idx];
            }
        };
    }

    @Test
    public void startReadsTheHostForStatus() throws Exception {
        JSONObject s = status();
        // These values come straight from HostContext, and before start the backend reports
        // NoState.
        assertEquals("15", s.getString("OS"));
        assertEquals("Test Phone", s.getString("Model"));
        assertEquals("sideload", s.getString("InstallSource"));
        assertEquals("NoState", s.getString("BackendState"));
    }

    @Test
    public void localApiKeepsWhatIsPutByEndpoint() throws Exception {
        // The body is split over two chunks, and reading it back gives them joined as one.
        Chunks body = new Chunks("{\"a\":", "1}");
        LocalAPIResponse put = app.callLocalAPI(1000, "PUT", "prefs", body);
        assertEquals(200, put.statusCode());
        // The library closes the stream after reading it.
        assertTrue(body.closed);
        // A second endpoint written in between must not disturb prefs.
        app.callLocalAPI(1000, "POST", "other", new Chunks("x"));

        LocalAPIResponse got = app.callLocalAPI(1000, "GET", "prefs", null);
        assertEquals(200, got.statusCode());
        InputStream in = got.bodyInputStream();
        // The stream gives the whole body in one read, then null.
        assertEquals("{\"a\":1}", new String(in.read(), UTF_8));
        assertNull(in.read());
        assertEquals("x", text(app.callLocalAPI(1000, "GET", "other", null)));
    }

    @Test
    public void localApiAnswersMissingEndpointsAndUnknownMethods() throws Exception {
        assertEquals(404, app.callLocalAPI(1000, "GET", "never", null).statusCode());
        // The empty middle chunk ends the body just as null does, so ignored is never read and
        // prefs holds only x.
        app.callLocalAPI(1000, "PUT", "prefs", new Chunks("x", "", "ignored"));
        assertEquals("x", text(app.callLocalAPI(1000, "GET", "prefs", null)));
        assertEquals(200, app.callLocalAPI(1000, "DELETE", "prefs", null).statusCode());
        // A second DELETE finds nothing, so it gives 404 where the first gave 200.
        assertEquals(404, app.callLocalAPI(1000, "DELETE", "prefs", null).statusCode());
        assertEquals(404, app.callLocalAPI(1000, "GET", "prefs", null).statusCode());
        // Unknown methods get 405 even though prefs is already gone here, so the method is refused
        // before existence is checked.
        assertEquals(405, app.callLocalAPI(1000, "PATCH", "prefs", null).statusCode());
    }

    @Test
    public void multipartWritesEachFileAndDeleteFileRemovesIt() throws Exception {
        // Each part is written under fileRoot by its filename, and the response body lists the
        // names written, one per line.
        LocalAPIResponse r = app.callLocalAPIMultipart(1000, "PUT", "files", parts(part("a.txt", 3, "abc"), part("b.txt", 2, "de")));
        assertEquals(200, r.statusCode());
        assertEquals("a.txt\nb.txt\n", text(r));
        assertEquals("de", Files.readString(new File(fileRoot, "b.txt").toPath()));

        client.deleteFile("a.txt");
        assertFalse(new File(fileRoot, "a.txt").exists());
        // Deleting a file that is already gone throws.
        assertThrows(Exception.class, () -> client.deleteFile("a.txt"));
    }

    @Test
    public void multipartRefusesABodyOfAnotherLength() throws Exception {
        // Declared length 5 against 3 bytes of body gives 400, and no file is left behind.
        LocalAPIResponse r = app.callLocalAPIMultipart(1000, "PUT", "files", parts(part("c.txt", 5, "abc")));
        assertEquals(400, r.statusCode());
        assertFalse(new File(fileRoot, "c.txt").exists());
    }

    @Test
    public void watchersGetEachStateChangeUntilStopped() throws Exception {
        List<String> seen = new ArrayList<>();
        List<String> unmasked = new ArrayList<>();
        // Mask 1 passes state notifications through; each arrives as JSON bytes, and its
        // BackendState is collected.
        NotificationManager watch = app.watchNotifications(1, n -> seen.add(new JSONObject(new String(n, UTF_8)).getString("BackendState")));
        // Mask 0 selects nothing, so this watcher must never be called.
        app.watchNotifications(0, n -> unmasked.add("any"));

        client.start("{}");
        client.startLoginInteractive();
        // Once the watcher is stopped, logout's change back to NeedsLogin is not delivered, so
        // only two states are seen.
        watch.stop();
        client.logout();

        assertEquals(List.of("NeedsLogin", "Running"), seen);
        assertTrue(unmasked.isEmpty());
    }

    @Test
    public void policyChangeShowsTheOrganisation() throws Exception {
        // HostContext names Example Org from the start, yet status shows it only after
        // notifyPolicyChanged, so the policy is read on notification.
        assertEquals("", status().getString("Policy"));
        app.notifyPolicyChanged();
        assertEquals("Example Org", status().getString("Policy"));
    }

    @Test
    public void clientLogsInAndOut() throws Exception {
        client.start("{\"server\":\"http://localhost\"}");
        assertEquals("NeedsLogin", status().getString("BackendState"));
        client.startLoginInteractive();
        assertEquals("Running", status().getString("BackendState"));
        client.logout();
        assertEquals("NeedsLogin", status().getString("BackendState"));
        // After a fresh login, addProfile leaves the backend at NeedsLogin and counts 1 profile.
        client.startLoginInteractive();
        client.addProfile();
        assertEquals("NeedsLogin", status().getString("BackendState"));
        assertEquals(1, status().getInt("Profiles"));
    }

    @Test
    public void clientRefusesCallsOutOfOrder() throws Exception {
        assertThrows(Exception.class, () -> client.startLoginInteractive());
        // start needs a JSON object, so an array is refused.
        assertThrows(Exception.class, () -> client.start("[1]"));
        client.start("{}");
        // Started but not logged in: logout, ping and debugRebind all need the Running state.
        assertThrows(Exception.class, () -> client.logout());
        assertThrows(Exception.class, () -> client.ping("100.64.0.1", "icmp"));
        assertThrows(Exception.class, () -> client.debugRebind());
        // Refused calls write nothing to the host log.
        assertTrue(host.log.isEmpty());
    }

    @Test
    public void runningClientPingsResolvesAndDebugs() throws Exception {
        // A second Client starts the backend that the test's own client then logs in, so the
        // started state lives in the App and not in the Client.
        new Client(app).start("{}");
        client.startLoginInteractive();
        JSONObject pong = new JSONObject(client.ping("100.64.0.1", "icmp"));
        assertEquals("100.64.0.1", pong.getString("IP"));
        assertEquals("icmp", pong.getString("Type"));
        assertEquals("fd00::1", new JSONObject(client.ping("fd00::1", "udp")).getString("IP"));
        // 300 is out of range for an IPv4 octet and localhost is a name, so ping takes only
        // literal IPv4 or IPv6 addresses.
        assertThrows(Exception.class, () -> client.ping("300.1.2.3", "icmp"));
        assertThrows(Exception.class, () -> client.ping("localhost", "icmp"));

        assertTrue(client.dnsQuery("localhost", "100.64.0.53").contains("127.0.0.1"));
        client.debugRebind();
        client.debugReStun();
        client.debugBreakDERPConns();
        // Each debug call logs one line tagged alronex, in call order.
        assertEquals(List.of("alronex: debugRebind", "alronex: debugReStun", "alronex: debugBreakDERPConns"), host.log);
    }

    @Test
    public void packageFunctionsKeepIdLogCommandsAndDns() throws Exception {
        assertEquals("", Alronex.getID());
        Alronex.setID("node-1");
        assertEquals("node-1", Alronex.getID());
        Alronex.sendLog("one\n".getBytes(UTF_8));
        Alronex.sendLog("two\n".getBytes(UTF_8));
        // sendLog appends to log.txt in the data folder, so two calls leave both lines in order.
        assertEquals("one\ntwo\n", Files.readString(new File(dataDir, "log.txt").toPath()));
        // sendCommand gives back its value and also stores it as the body of the local-API
        // endpoint of the same name.
        assertEquals("on", Alronex.sendCommand("cmd/exit-node", "on"));
        assertEquals("on", text(app.callLocalAPI(1000, "GET", "cmd/exit-node", null)));
        Alronex.onDNSConfigChanged("nameserver 100.64.0.53");
        assertEquals("node-1", status().getString("ID"));
        assertEquals("nameserver 100.64.0.53", status().getString("DNS"));
    }

    @Test
    public void recordsCompareByTheirGoProperties() {
        OutgoingFile a = new OutgoingFile();
        OutgoingFile b = new OutgoingFile();
        a.setPath("/a");
        // Records compare by their properties: an unset Path differs from /a, and equal paths give
        // equal hash codes.
        assertNotEquals(a, b);
        b.setPath("/a");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals("OutgoingFile{Path:/a,}", a.toString());

        SendFilesToPeerArgs args = new SendFilesToPeerArgs();
        args.setPeerID("peer");
        assertEquals("SendFilesToPeerArgs{PeerID:peer,}", args.toString());

        FilePart p = part("a.txt", 3, "abc");
        p.setContentType("text/plain");
        FilePart q = part("a.txt", 3, "abc");
        q.setContentType("text/plain");
        // Same name, length and type, but each has its own Chunks, which compares by identity, so
        // the parts differ until they share one body.
        assertNotEquals(p, q);
        q.setBody(p.getBody());
        assertEquals(p, q);
        assertTrue(p.toString().startsWith("FilePart{ContentLength:3,Filename:a.txt,Body:"));
    }

    @Test
    public void responseGivesBackWhatWasWritten() throws Exception {
        Response r = new Response();
        r.writeHeader(201);
        // write gives back the number of bytes taken by each call: 2, then 1.
        assertEquals(2, r.write("ok".getBytes(UTF_8)));
        assertEquals(1, r.write("!".getBytes(UTF_8)));
        r.flush();
        assertEquals(201, r.statusCode());
        assertEquals("ok!", text(r));
        // The body can still be read as a stream after bodyBytes has taken it.
        assertEquals("ok!", new String(r.bodyInputStream().read(), UTF_8));
    }

    @Test
    public void vpnFacadeGoesUpOnce() throws Exception {
        VPNFacade vpn = new VPNFacade();
        // Before up, both reconfigureVPN and close throw; after close, a second close throws as
        // well.
        assertThrows(Exception.class, vpn::reconfigureVPN);
        assertThrows(Exception.class, vpn::close);
        vpn.up();
        assertThrows(Exception.class, vpn::up);
        vpn.reconfigureVPN();
        assertTrue(vpn.supportsSplitDNS());
        vpn.close();
        assertThrows(Exception.class, vpn::close);
    }

    @Test
    public void goMadeMultipartFilesAreEmpty() throws Exception {
        MultipartFiles files = new MultipartFiles();
        assertEquals(0, files.len());
        // A MultipartFiles made on the Java side has no parts, so the upload writes nothing and
        // its body is empty.
        assertEquals("", text(app.callLocalAPIMultipart(1000, "PUT", "files", files)));
        assertEquals(new VpnService(), new VpnService());
    }
}
