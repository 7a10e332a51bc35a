/*
 * Runs the app path under Robolectric and prints each step: the manifest-created application, then
 * a system-style VPN start through Host and the tunnel the shadow builder recorded. Next comes
 * StopVPNWorker, whose stopVPN intent is handed to the running service. VPN status prints before
 * and after, so the drop shows.
 */
package com.lannodor.ipn;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import device.ShadowVpnServiceBuilder;

/**
 * Starts the app under Robolectric as its host and takes the VPN up, then down through
 * StopVPNWorker, printing each step. Not a test: run it with
 * {@code mvn -q test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  @Test
  public void run() throws Exception {
    System.out.println("app created from the manifest: " + UninitializedApp.get().getClass().getName());
    ServiceController<IPNService> service = Host.startVpnService();
    System.out.println("VPN service started by the system: " + service.get().getClass().getName());
    System.out.println("tunnel: " + ShadowVpnServiceBuilder.established());
    System.out.println("VPN status that Go reported: " + (UninitializedApp.get().isVpnActive() ? "up" : "down"));
    System.out.println("StopVPNWorker: " + Host.runStopVPNWorker().getState());
    // Robolectric only records started intents, so Host delivers stopVPN's intent to the service
    // by hand before the stop takes effect.
    System.out.println("stopVPN() asked the service: " + Host.deliverStartedIntent(service).getAction());
    System.out.println("VPN status that Go reported: " + (UninitializedApp.get().isVpnActive() ? "up" : "down"));
    System.out.println("service stopped itself: " + shadowOf(service.get()).isStoppedBySelf());
  }
}
