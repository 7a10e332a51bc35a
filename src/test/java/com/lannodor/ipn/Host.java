/*
 * Helpers that do under Robolectric what the system does for the app: resolving the VPN service
 * from the manifest, running a worker through WorkManager on the calling thread, and delivering an
 * intent the app started. Each helper works on UninitializedApp.get(), so the application must
 * already exist, which Robolectric ensures by creating it from the manifest.
 */
package com.lannodor.ipn;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.VpnService;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.Executor;

import static org.robolectric.Shadows.shadowOf;

/**
 * What Android and WorkManager do for the app, done under Robolectric: start the VPN service as
 * the system does, and run StopVPNWorker through a fresh in-memory WorkManager.
 */
final class Host {
  private Host() {}

  /** Resolves the service for action android.net.VpnService and starts it. */
  static ServiceController<IPNService> startVpnService() {
    UninitializedApp app = UninitializedApp.get();
    Intent intent = new Intent(VpnService.SERVICE_INTERFACE).setPackage(app.getPackageName());
    // Looks up the VpnService action in this package's manifest; found.get(0) throws if no service
    // declares it.
    List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, 0);
    intent.setClassName(app, found.get(0).serviceInfo.name);
    // create then startCommand runs onCreate and onStartCommand with flags 0 and start id 1, which
    // asks Alronex for the VPN.
    return Robolectric.buildService(IPNService.class, intent).create().startCommand(0, 1);
  }

  /** Enqueues StopVPNWorker on a fresh WorkManager, runs it, and gives its final WorkInfo. */
  static WorkInfo runStopVPNWorker() throws Exception {
    // A direct executor runs every task on the calling thread, so the worker runs here; the main
    // looper is then idled for anything posted to it.
    Executor direct = Runnable::run;
    Configuration configuration = new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build();
    WorkManagerImpl workManager = WorkManagerImplExtKt.createTestWorkManager(
        UninitializedApp.get(), configuration, new WorkManagerTaskExecutor(direct));
    // Makes WorkManager.getInstance give this test instance; the finally block clears it so later
    // tests never see a closed manager.
    WorkManagerImpl.setDelegate(workManager);
    try {
      OneTimeWorkRequest request = OneTimeWorkRequest.from(StopVPNWorker.class);
      WorkManager.getInstance(UninitializedApp.get()).enqueue(request).getResult().get();
      shadowOf(Looper.getMainLooper()).idle();
      return workManager.getWorkInfoById(request.getId()).get();
    } finally {
      WorkManagerImplExtKt.close(workManager);
      WorkManagerImpl.setDelegate(null);
    }
  }

  /** Delivers to the service the intent that the app last started a service with, and gives it. */
  static Intent deliverStartedIntent(ServiceController<IPNService> service) {
    Intent intent = shadowOf(UninitializedApp.get()).getNextStartedService();
    // Start id 2 follows the 1 used by startVpnService.
    service.withIntent(intent).startCommand(0, 2);
    return intent;
  }
}
