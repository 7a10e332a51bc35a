/*
 * Answers each start by asking Alronex for a VPN, or, for an ACTION_STOP_VPN intent, by
 * disconnecting and stopping. Status that Alronex pushes back lands in the UninitializedApp
 * instance, which Android creates before any service runs.
 */
package com.lannodor.ipn;

import android.content.Intent;
import android.net.VpnService;

import java.util.UUID;

import alronex.Alronex;

/**
 * The VPN service. The system starts it; it hands itself to Go, which builds the tunnel through
 * newBuilder. VpnService's own protect(int) answers Go's protect.
 */
public class IPNService extends VpnService implements alronex.IPNService {
  public static final String ACTION_STOP_VPN = "com.lannodor.ipn.STOP_VPN";

  private final String id = UUID.randomUUID().toString();

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent, as on a sticky restart, counts as a start. START_STICKY below asks for that
    // restart, while START_NOT_STICKY keeps a stopped service down.
    if (intent != null && ACTION_STOP_VPN.equals(intent.getAction())) {
      Alronex.serviceDisconnect(this);
      stopSelf();
      return START_NOT_STICKY;
    }
    Alronex.requestVPN(this);
    return START_STICKY;
  }

  @Override
  public void updateVpnStatus(boolean status) {
    UninitializedApp.get().setVpnActive(status);
  }

  @Override
  public void disconnectVPN() {
    stopSelf();
  }

  @Override
  public void close() {
    stopSelf();
  }

  @Override
  public alronex.VPNServiceBuilder newBuilder() {
    return new VPNServiceBuilder(new Builder());
  }

  @Override
  public String id() {
    return id;
  }
}
