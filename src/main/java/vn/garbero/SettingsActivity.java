/*
 * Builds the settings page as a Compose screen that onCreate installs. SettingsScreen gets the
 * shared PrefsHolder from the App and seeds remembered state from its SharedPreferences: thread
 * count, maximum concurrent downloads, Wi-Fi only and home page. It passes these states and the
 * holder to SettingsContent. onResume refreshes ignoringBatteryOptimizations from PowerManager.
 * The lowercase helpers forward to the drawing methods under different names.
 */
package vn.garbero;

import prefs.PrefsHolder;

import F0.L_2;

import I.I2_2;
import I.N1;
import I.Q2_2;
import I.R2_2;
import I.U1_2;
import I.Y_2;
import I.a0_2;

import L.T_2;
import L.b_2;
import L.d0_2;
import L.g0_2;
import L.k_2;
import L.o_2;
import L.q0_2;

import app.download.ui.DownloadNotifications;
import app.download.ui.DownloadScreenLambda;
import app.download.ui.SettingsContent;
import app.download.ui.SettingsContentLambda;
import app.updater.UpdateChecker;
import app.download.ui.ForwardingContent;

import T.d_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;

import c.m_2;

import j3.j_2;

public final class SettingsActivity extends m_2 {
    public static final int stability;
    public static final int DEFAULT_INDEX = 0;
    public static final int STABILITY = 0;
    public static final int NO_FLAGS = 0;
    /**
     * Starts false and changes only in onResume. It stays false whenever PowerManager is
     * unavailable.
     */
    public final g0_2 ignoringBatteryOptimizations = b_2.o(Boolean.FALSE);

    static {
        stability = 0;
    }

    public final void SettingsSpacer(int changed, o_2 composer) {
        composer.T(456542021);
        int skip = changed & 1;
        if (composer.K(skip, skip != 0)) {
            N1.d(androidx.compose.foundation.layout.b_2.g(X.m_2.a, 0.0F, 16, 1), 0.0F, 0L, composer, 6, 6);
        } else {
            composer.N();
        }
        q0_2 r = composer.r();
        if (r != null) {
            r.d = new SettingsContentLambda(this, changed, 1);
        }
    }

    public final void SectionTitle(final String text, o_2 composer, final int changed) {
        int i;
        composer.T(2025069612);
        // The text flag is computed only when the caller has not already set bits in mask 6.
        if ((changed & 6) == 0) {
            i = changed | (composer.g(text) ? 4 : 2);
        } else {
            i = changed;
        }
        if (composer.K(i & 1, (i & 3) != 2)) {
            L_2 style = ((Q2_2) composer.k(R2_2.a)).l;
            I2_2.b(text, null, ((Y_2) composer.k(a0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, i & 14, 0, 65530);
        } else {
            composer.N();
        }
        q0_2 r = composer.r();
        if (r != null) {
            r.d = new ForwardingContent(this, text, changed, 2);
        }
    }

    public final void SettingLabel(final String text, o_2 composer, final int changed) {
        composer.T(-1016685014);
        // No flag is computed for text here. The call passes a fixed 54 instead.
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            L_2 style = ((Q2_2) composer.k(R2_2.a)).h;
            long color = ((Y_2) composer.k(a0_2.a)).a;
            float padding = 8;
            I2_2.b(text, androidx.compose.foundation.layout.b_2.h(X.m_2.a, 0.0F, padding, 0.0F, padding, 5), color, 0L, 0L,
                    null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528);
        } else {
            composer.N();
        }
        q0_2 r = composer.r();
        if (r != null) {
            r.d = new DownloadScreenLambda(this, text, changed);
        }
    }

    /** Section heading of the settings page. */
    public final void sectionTitle(String text, runtime.Composer composer, int changed) {
        // The heading is drawn by SettingLabel, not by SectionTitle.
        SettingLabel(text, (o_2) composer, changed);
    }

    /** Small explanatory text under a setting. */
    public final void hintText(String text, runtime.Composer composer, int changed) {
        // Hint text is drawn by SectionTitle.
        SectionTitle(text, (o_2) composer, changed);
    }

    /** Divider between two sections. */
    public final void sectionDivider(int changed, runtime.Composer composer) {
        SettingsSpacer(changed, (o_2) composer);
    }

    /** Runs one update check (blocking; called off the main thread) and returns its result text. */
    public final String loadSettingsText() {
        return UpdateChecker.checkForUpdate(getApplicationContext());
    }

    public final void SettingsScreen(int changed, o_2 composer) {
        composer.T(-396912621);
        int dirty = (composer.i(this) ? 4 : 2) | changed;
        if (composer.K(dirty & 1, (dirty & 3) != 2)) {
            App current = App.instance;
            PrefsHolder app = DownloadNotifications.getApp().settings;
            // The prefs holder is set in App.onCreate. If it is missing, this calls j_2.i with
            // "prefs" and throws.
            if (app == null) {
                j_2.i("prefs");
                throw null;
            }
            SharedPreferences sharedPreferences = (SharedPreferences) app.preferences;
            Object remembered = composer.H();
            T_2 empty = k_2.a;
            if (remembered == empty) {
                // Each state is read from preferences only while its slot holds k_2.a, then
                // reused. The stored thread count, 8 when the key is absent, is passed to K3.c_2.i
                // with 1 and 16.
                int threads = K3.c_2.i(sharedPreferences.getInt("threads", 8), 1, 16);
                d0_2 threadsState = new d0_2(threads);
                composer.c0(threadsState);
                remembered = threadsState;
            }
            d0_2 threadCount = (d0_2) remembered;
            Object remembered2 = composer.H();
            if (remembered2 == empty) {
                // maxConcurrent defaults to 2 and is passed with 1 and 3.
                int maxConcurrent = K3.c_2.i(sharedPreferences.getInt("maxConcurrent", 2), 1, 3);
                remembered2 = new d0_2(maxConcurrent);
                composer.c0(remembered2);
            }
            d0_2 concurrentCount = (d0_2) remembered2;
            Object remembered3 = composer.H();
            if (remembered3 == empty) {
                // Wi-Fi only defaults to false when the key is absent. The home page comes from
                // the holder rather than straight from preferences.
                remembered3 = b_2.o(sharedPreferences.getBoolean("wifiOnly", false));
                composer.c0(remembered3);
            }
            L.Y_2 wifiOnly = (L.Y_2) remembered3;
            Object remembered4 = composer.H();
            if (remembered4 == empty) {
                remembered4 = b_2.o(app.getHomePage());
                composer.c0(remembered4);
            }
            L.Y_2 homePage = (L.Y_2) remembered4;
            U1_2.a(null, T.j_2.d(-1539375401, new SettingsContentLambda(this, 3), composer), null, null, null, 0, 0L, 0L,
                    null, T.j_2.d(-1401755870, new SettingsContent(this, app, threadCount, concurrentCount, wifiOnly, homePage), composer),
                    composer, 805306416);
        } else {
            composer.N();
        }
        q0_2 r = composer.r();
        if (r != null) {
            r.d = new SettingsContentLambda(this, changed, 4);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        c.o_2.a(this);
        SettingsContentLambda settingsContentLambda = new SettingsContentLambda(this, 0);
        d.d_2.a(this, new d_2(902575406, settingsContentLambda, true));
    }

    @Override
    public void onResume() {
        // This is queried again on every resume, so the value reflects any change made in system
        // settings while the activity was in the background.
        super.onResume();
        PowerManager powerManager = (PowerManager) getSystemService(PowerManager.class);
        this.ignoringBatteryOptimizations.setValue(Boolean.valueOf(powerManager != null ? powerManager.isIgnoringBatteryOptimizations(getPackageName()) : false));
    }
}
