/*
 * Part of the Go library's stand-in (see Go.java): answers the package functions of
 * alronex.Alronex.
 *
 * requestVPN builds the tunnel through the service's builder with settings of its own: MTU 1280,
 * the address 100.64.0.2/32, the route 100.64.0.0/10, the DNS server 100.64.0.53 and the search
 * domain vpn.internal.
 */
package golib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import alronex.Alronex;
import alronex.App;
import alronex.AppContext;
import alronex.Application;
import alronex.Client;
import alronex.IPNService;
import alronex.InputStream;
import alronex.VPNServiceBuilder;

@Implements(Alronex.class)
public class ShadowAlronex {
    /** The Go runtime has nothing to set up here. */
    @Implementation
    protected static void _init() {}

    @Implementation
    protected static void requestVPN(IPNService service) throws Exception {
        VPNServiceBuilder builder = service.newBuilder();
        builder.setMTU(1280);
        builder.addAddress("100.64.0.2", 32);
        builder.addRoute("100.64.0.0", 10);
        builder.addDNSServer("100.64.0.53");
        builder.addSearchDomain("vpn.internal");
        Go.tunFd = builder.establish().detach();
        Go.service = service;
        service.updateVpnStatus(true);
        Go.notifyApps();
    }

    @Implementation
    protected static void serviceDisconnect(IPNService service) throws Exception {
        Go.service = null;
        Go.tunFd = -1;
        service.updateVpnStatus(false);
        Go.notifyApps();
    }

    @Implementation
    protected static void sendLog(byte[] data) throws Exception {
        Files.write(Paths.get(Go.current.dataDir, "log.txt"), data, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    @Implementation
    protected static String getID() {
        return Go.id;
    }

    @Implementation
    protected static void setID(String id) {
        Go.id = id;
    }

    /** The local API's answer to POST cmd with body data, as text. */
    @Implementation
    protected static String sendCommand(String cmd, String data) throws Exception {
        InputStream body = Go.handle(Go.INPUT_STREAM, new ByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8)));
        return ShadowApp.serve(Go.current, "POST", cmd, body).body.toString(StandardCharsets.UTF_8);
    }

    @Implementation
    protected static Application start(String dirPath, String directFileRoot, AppContext appContext) {
        Go.current = new GoApp(dirPath, directFileRoot, appContext);
        return Go.handle(App.class, Go.current);
    }

    @Implementation
    protected static void onDNSConfigChanged(String config) {
        Go.dns = config;
    }

    @Implementation
    protected static Client newClient(Application app) {
        return Go.handle(Client.class, Go.get(app));
    }
}
