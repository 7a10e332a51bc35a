/*
 * Background WorkManager job that stops the VPN through the UninitializedApp singleton, running on
 * WorkManager's worker thread.
 */
package com.lannodor.ipn;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class StopVPNWorker extends Worker {
  public StopVPNWorker(@NonNull Context context, @NonNull WorkerParameters params) {
    super(context, params);
  }

  @NonNull
  @Override
  public Result doWork() {
    UninitializedApp.get().stopVPN();
    // Success is reported once stopVPN returns, so no retry is requested.
    return Result.success();
  }
}
