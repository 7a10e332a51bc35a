/*
 * Service the native side drives to report VPN status, protect sockets and build the tunnel.
 */
package alronex;

public interface IPNService {
    public void updateVpnStatus(boolean status);

    public void disconnectVPN();

    public void close();

    public boolean protect(int fd);

    public VPNServiceBuilder newBuilder();

    public String id();
}
