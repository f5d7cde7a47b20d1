package vn.garbero.update;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.flow.SuccessResult;
import app.updater.UpdateChecker;

/**
 * Background update check that WorkManager runs: every 6 hours ("tdt-cap-nhat-dinh-ky") and once
 * soon after start ("tdt-cap-nhat-ngay"), both scheduled with a network constraint.
 */
public final class UpdateWorker extends Worker {
    public UpdateWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // checkForUpdate turns every failure into its result text, so the work always succeeds
        // and the next periodic run simply tries again.
        UpdateChecker.checkForUpdate(getApplicationContext());
        return new SuccessResult();
    }
}
