package vn.garbero.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.util.Log;

import app.download.ui.DownloadNotifications;

/**
 * Receives the result of the install session that UpdateChecker commits. When the system needs the
 * user to confirm, its confirm screen is offered through the update notification.
 */
public final class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            // The confirm screen is started from the notification, outside any task of this app.
            confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DownloadNotifications.showUpdateNotification(context, confirm);
        } else if (status != PackageInstaller.STATUS_SUCCESS) {
            Log.w("Updater", "Install status " + status + ": "
                    + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
        }
    }
}
