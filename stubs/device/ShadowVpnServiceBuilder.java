/*
 * Stand-in for the device's VPN interface: a Robolectric shadow of android.net.VpnService.Builder,
 * whose real addAddress needs Android's libcore. It records the tunnel's settings, and establish()
 * opens a temporary file as the interface. The ParcelFileDescriptor it gives holds nothing of its
 * own and answers detachFd() with that file's real open fd (Robolectric's own detachFd and close
 * fail on Java 17). The last tunnel established stays open, like the device's interface, until
 * the reset after each test.
 */
package device;

import android.net.IpPrefix;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    private static ShadowVpnServiceBuilder established;

    public int mtu;
    public final List<String> addresses = new ArrayList<>();
    public final List<String> routes = new ArrayList<>();
    public final List<String> dnsServers = new ArrayList<>();
    public final List<String> searchDomains = new ArrayList<>();
    public final List<String> excludedRoutes = new ArrayList<>();
    public int fd = -1;
    private RandomAccessFile tunnel;

    @RealObject
    private VpnService.Builder real;

    /** The tunnel that establish() last opened, or null. */
    public static ShadowVpnServiceBuilder established() {
        return established;
    }

    @Implementation
    protected VpnService.Builder setMtu(int mtu) {
        this.mtu = mtu;
        return real;
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return real;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return real;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return real;
    }

    @Implementation
    protected VpnService.Builder addSearchDomain(String domain) {
        searchDomains.add(domain);
        return real;
    }

    @Implementation
    protected VpnService.Builder excludeRoute(IpPrefix prefix) {
        excludedRoutes.add(prefix.toString());
        return real;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        File file = File.createTempFile("tun", null);
        file.deleteOnExit();
        tunnel = new RandomAccessFile(file, "rw");
        fd = openFd(file.toPath().toRealPath());
        reset();
        established = this;
        return new ParcelFileDescriptor((ParcelFileDescriptor) null) {
            @Override
            public int detachFd() {
                return fd;
            }
        };
    }

    /** The number of this process's open fd on path, found in /proc/self/fd. */
    private static int openFd(Path path) throws IOException {
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path fd : fds) {
                if (Files.isSymbolicLink(fd) && Files.readSymbolicLink(fd).equals(path)) {
                    return Integer.parseInt(fd.getFileName().toString());
                }
            }
        }
        throw new IOException("no open fd on " + path);
    }

    /** Closes the established tunnel. */
    @Resetter
    public static void reset() {
        if (established != null) {
            try {
                established.tunnel.close();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            established = null;
        }
    }

    @Override
    public String toString() {
        return "mtu " + mtu + ", addresses " + addresses + ", routes " + routes + ", DNS " + dnsServers
                + ", search domains " + searchDomains + ", excluded routes " + excludedRoutes + ", fd " + fd;
    }
}
