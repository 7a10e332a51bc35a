/*
 * Adapts Android's VpnService.Builder to Alronex's builder interface, forwarding each setting
 * unchanged. The tunnel exists only after establish, whose descriptor is wrapped in this package's
 * ParcelFileDescriptor.
 */
package com.lannodor.ipn;

import android.net.IpPrefix;
import android.net.VpnService;

import java.net.InetAddress;

/**
 * Go's VPNServiceBuilder over Android's VpnService.Builder.
 */
final class VPNServiceBuilder implements alronex.VPNServiceBuilder {
  private final VpnService.Builder builder;

  VPNServiceBuilder(VpnService.Builder builder) {
    this.builder = builder;
  }

  @Override
  public void setMTU(int mtu) {
    builder.setMtu(mtu);
  }

  @Override
  public void addAddress(String ip, int prefixLength) {
    builder.addAddress(ip, prefixLength);
  }

  @Override
  public void addDNSServer(String addr) {
    builder.addDnsServer(addr);
  }

  @Override
  public void addSearchDomain(String domain) {
    builder.addSearchDomain(domain);
  }

  @Override
  public void addRoute(String ip, int prefixLength) {
    builder.addRoute(ip, prefixLength);
  }

  @Override
  public void excludeRoute(String ip, int prefixLength) throws Exception {
    builder.excludeRoute(new IpPrefix(InetAddress.getByName(ip), prefixLength));
  }

  @Override
  public alronex.ParcelFileDescriptor establish() {
    return new ParcelFileDescriptor(builder.establish());
  }
}
