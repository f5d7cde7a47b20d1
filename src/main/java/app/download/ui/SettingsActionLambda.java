/*
 * Bundles three settings actions into one a() callback chosen by kind. Kind 0 asks
 * DownloadNotifications to request a battery-optimization exemption, kind 1 opens this app's page
 * in system settings, and any other kind finishes the activity. Every branch returns Unit.
 */
package app.download.ui;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import vn.garbero.SettingsActivity;

public final class SettingsActionLambda implements i3.a_2 {
    public final int kind;
    public final SettingsActivity activity;

    public SettingsActionLambda(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                SettingsActivity settingsActivity = this.activity;
                DownloadNotifications.requestBatteryOptimizationExemption(settingsActivity);
                return Unit.INSTANCE;
            }
            case 1: {
                // Mở trang thông tin ứng dụng trong Cài đặt hệ thống; lỗi bị bỏ qua.
                SettingsActivity settingsActivity = this.activity;
                // The package: URI built from getPackageName points the settings page at this app.
                // If no activity accepts the intent, nothing opens.
                try {
                    settingsActivity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:" + settingsActivity.getPackageName())));
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            }
            // SettingsContentLambda's default branch creates this class with kind 2, which lands
            // here.
            default:
                ((SettingsActivity) this.activity).finish();
                return Unit.INSTANCE;
        }
    }
}
