/*
 * Holds the process-wide application instance and a VPN-active flag that IPNService writes from
 * Alronex callbacks. stopVPN reaches the service only through an intent, never by a direct call.
 */
package com.lannodor.ipn;

import android.app.Application;
import android.content.Intent;

/**
 * The app's Application, named in the manifest. Android creates it before anything else runs.
 */
public class UninitializedApp extends Application {
  private static UninitializedApp instance;

  /**
   * volatile so a write made on a callback thread is seen by readers on other threads.
   */
  private volatile boolean vpnActive;

  @Override
  public void onCreate() {
    super.onCreate();
    // get() gives null until this has run.
    instance = this;
  }

  /** The running instance. */
  public static UninitializedApp get() {
    return instance;
  }

  /** Asks the VPN service to disconnect and stop itself. */
  public void stopVPN() {
    startService(new Intent(this, IPNService.class).setAction(IPNService.ACTION_STOP_VPN));
  }

  /** Whether the VPN is up, as Go last reported it. */
  public boolean isVpnActive() {
    return vpnActive;
  }

  void setVpnActive(boolean active) {
    vpnActive = active;
  }
}
