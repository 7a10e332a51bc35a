/*
 * Tunnel configuration calls, each able to throw: MTU, addresses and routes with integer prefix
 * lengths, DNS servers, search domains, excluded routes, and establish, which returns a
 * ParcelFileDescriptor.
 */
package alronex;

public interface VPNServiceBuilder {
    public void addAddress(String ip, int prefixLength) throws Exception;

    public void addDNSServer(String addr) throws Exception;

    public void addSearchDomain(String domain) throws Exception;

    public void addRoute(String ip, int prefixLength) throws Exception;

    public void excludeRoute(String ip, int prefixLength) throws Exception;

    public void setMTU(int mtu) throws Exception;

    public ParcelFileDescriptor establish() throws Exception;
}
