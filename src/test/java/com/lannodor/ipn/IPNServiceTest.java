/*
 * Robolectric tests of the app's VPN lifecycle. The manifest creates UninitializedApp, and a
 * system start brings a tunnel up with settings the shadow builder records. StopVPNWorker plus
 * delivery of its intent takes the tunnel down, and Alronex's disconnectVPN or close stops the
 * service.
 */
package com.lannodor.ipn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.work.WorkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

import device.ShadowVpnServiceBuilder;

@RunWith(RobolectricTestRunner.class)
public class IPNServiceTest {
  @Test
  public void androidCreatesTheAppFromTheManifest() {
    assertSame(RuntimeEnvironment.getApplication(), UninitializedApp.get());
  }

  @Test
  public void systemStartBringsTheVpnUp() {
    Host.startVpnService();
    ShadowVpnServiceBuilder tunnel = ShadowVpnServiceBuilder.established();
    assertEquals(1280, tunnel.mtu);
    assertEquals(List.of("100.64.0.2/32"), tunnel.addresses);
    assertEquals(List.of("100.64.0.0/10"), tunnel.routes);
    assertEquals(List.of("100.64.0.53"), tunnel.dnsServers);
    // An fd above 2 shows that a real open descriptor, past stdin, stdout and stderr, was handed
    // to Alronex.
    assertTrue(tunnel.fd > 2);
    assertTrue(UninitializedApp.get().isVpnActive());
  }

  @Test
  public void stopVPNWorkerTakesTheVpnDown() throws Exception {
    ServiceController<IPNService> service = Host.startVpnService();
    assertEquals(WorkInfo.State.SUCCEEDED, Host.runStopVPNWorker().getState());
    // The worker only starts the stop intent; until it is delivered, the service still runs and
    // the VPN is still up.
    Host.deliverStartedIntent(service);
    assertFalse(UninitializedApp.get().isVpnActive());
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
  }

  @Test
  public void goDroppingTheVpnOrServiceStopsIt() {
    IPNService service = Host.startVpnService().get();
    service.disconnectVPN();
    assertTrue(shadowOf(service).isStoppedBySelf());
    // A second start gives a new service object, so each way of stopping is checked on its own.
    IPNService other = Host.startVpnService().get();
    other.close();
    assertTrue(shadowOf(other).isStoppedBySelf());
  }
}
