/*
 * Supplies the app's Compose theme and the notifications used by the download service.
 * ThemedContent picks a colour scheme from the night bits of the configuration and the SDK level,
 * then hands the given content to H0_2.a with it; AppTheme and appTheme only forward to it. The
 * static fields hold d_2 wrappers around ScreenContentLambda and ButtonLabelLambda instances,
 * built once at class load. The notification methods fill an a_2 builder with a PendingIntent;
 * showDownloadResult and showUpdateNotification post through postNotification, which drops the
 * post on API 33 and above when r1.c_2.l reports non-zero, while buildProgressNotification only
 * returns what it builds.
 */
package app.download.ui;

import I.H0_2;
import I.N1;
import I.N2_2;
import I.X_2;
import I.Y_2;
import I.a0_2;

import L.o_2;
import L.q0_2;

import T.d_2;

import V2.k_2;
import V2.n_2;

import X0.a_2;
import X0.b_2;
import X0.f_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.download.DownloadTask;

import j3.j_2;

import vn.garbero.App;
import vn.garbero.DownloadsActivity;
import vn.garbero.download.DownloadService;

/**
 * Giao diện chung (bảng màu Material theo sáng/tối) và các thông báo của dịch vụ tải.
 */
public abstract class DownloadNotifications {

    /**
     * Each field wraps one lambda with a fixed integer key and false; field numbers follow
     * declaration and not the lambda index inside, e.g. composableLambda7 wraps
     * ButtonLabelLambda(0) and composableLambda14 wraps ScreenContentLambda(11).
     */
    public static final d_2 composableLambda0;
    public static final d_2 composableLambda1;
    public static final d_2 composableLambda10;
    public static final d_2 composableLambda11;
    public static final d_2 composableLambda12;
    public static final d_2 composableLambda13;
    public static final d_2 composableLambda14;
    public static final d_2 composableLambda15;
    public static final d_2 composableLambda16;
    public static final d_2 composableLambda17;
    public static final d_2 composableLambda18;
    public static final d_2 composableLambda19;
    public static final d_2 composableLambda2;
    public static final d_2 composableLambda20;
    public static final d_2 composableLambda21;
    public static final d_2 composableLambda22;
    public static final d_2 composableLambda23;
    public static final d_2 composableLambda24;
    public static final d_2 composableLambda25;
    public static final d_2 composableLambda26;
    public static final d_2 composableLambda27;
    public static final d_2 composableLambda28;
    public static final d_2 composableLambda29;
    public static final d_2 composableLambda3;
    public static final d_2 composableLambda30;
    public static final d_2 composableLambda31;
    public static final d_2 composableLambda32;
    public static final d_2 composableLambda33;
    public static final d_2 composableLambda34;
    public static final d_2 composableLambda35;
    public static final d_2 composableLambda36;
    public static final d_2 composableLambda4;
    public static final d_2 composableLambda5;
    public static final d_2 composableLambda6;
    public static final d_2 composableLambda7;
    public static final d_2 composableLambda8;
    public static final d_2 composableLambda9;

    static {
        // Java runs static initializers in textual order, so every composableLambda field must be
        // assigned in this block before the alias fields below read them; an alias declared above
        // the block would capture null.
        ScreenContentLambda screenLambda0 = new ScreenContentLambda(0);
        composableLambda0 = new d_2(-810293441, screenLambda0, false);
        ScreenContentLambda screenLambda2 = new ScreenContentLambda(2);
        composableLambda1 = new d_2(1001573534, screenLambda2, false);
        ButtonLabelLambda buttonLambda5 = new ButtonLabelLambda(5);
        composableLambda2 = new d_2(87692498, buttonLambda5, false);
        ButtonLabelLambda buttonLambda6 = new ButtonLabelLambda(6);
        composableLambda3 = new d_2(1503058825, buttonLambda6, false);
        ButtonLabelLambda buttonLambda7 = new ButtonLabelLambda(7);
        composableLambda4 = new d_2(252360063, buttonLambda7, false);
        ButtonLabelLambda buttonLambda8 = new ButtonLabelLambda(8);
        composableLambda5 = new d_2(-286572184, buttonLambda8, false);
        ButtonLabelLambda buttonLambda9 = new ButtonLabelLambda(9);
        composableLambda6 = new d_2(2052248199, buttonLambda9, false);
        ButtonLabelLambda buttonLambda0 = new ButtonLabelLambda(0);
        composableLambda7 = new d_2(96101286, buttonLambda0, false);
        ButtonLabelLambda buttonLambda1 = new ButtonLabelLambda(1);
        composableLambda8 = new d_2(300873757, buttonLambda1, false);
        ButtonLabelLambda buttonLambda2 = new ButtonLabelLambda(2);
        composableLambda9 = new d_2(-1902036089, buttonLambda2, false);
        ButtonLabelLambda buttonLambda3 = new ButtonLabelLambda(3);
        composableLambda10 = new d_2(-627471301, buttonLambda3, false);
        ButtonLabelLambda buttonLambda4 = new ButtonLabelLambda(4);
        composableLambda11 = new d_2(2050055545, buttonLambda4, false);
        ScreenContentLambda screenLambda1 = new ScreenContentLambda(1);
        composableLambda12 = new d_2(1984777236, screenLambda1, false);
        ScreenContentLambda screenLambda3 = new ScreenContentLambda(3);
        composableLambda13 = new d_2(-1600902248, screenLambda3, false);
        ScreenContentLambda screenLambda11 = new ScreenContentLambda(11);
        composableLambda14 = new d_2(243172512, screenLambda11, false);
        ScreenContentLambda screenLambda4 = new ScreenContentLambda(4);
        composableLambda15 = new d_2(547155082, screenLambda4, false);
        ScreenContentLambda screenLambda5 = new ScreenContentLambda(5);
        composableLambda16 = new d_2(-187197695, screenLambda5, false);
        ScreenContentLambda screenLambda6 = new ScreenContentLambda(6);
        composableLambda17 = new d_2(-459633982, screenLambda6, false);
        ButtonLabelLambda buttonLambda10 = new ButtonLabelLambda(10);
        composableLambda18 = new d_2(1254036681, buttonLambda10, false);
        ScreenContentLambda screenLambda7 = new ScreenContentLambda(7);
        composableLambda19 = new d_2(-1004506556, screenLambda7, false);
        ButtonLabelLambda buttonLambda11 = new ButtonLabelLambda(11);
        composableLambda20 = new d_2(528830107, buttonLambda11, false);
        ButtonLabelLambda buttonLambda12 = new ButtonLabelLambda(12);
        composableLambda21 = new d_2(-221155576, buttonLambda12, false);
        ButtonLabelLambda buttonLambda13 = new ButtonLabelLambda(13);
        composableLambda22 = new d_2(-78821923, buttonLambda13, false);
        ButtonLabelLambda buttonLambda14 = new ButtonLabelLambda(14);
        composableLambda23 = new d_2(-1025601838, buttonLambda14, false);
        ButtonLabelLambda buttonLambda15 = new ButtonLabelLambda(15);
        composableLambda24 = new d_2(-636909398, buttonLambda15, false);
        ButtonLabelLambda buttonLambda16 = new ButtonLabelLambda(16);
        composableLambda25 = new d_2(2010694956, buttonLambda16, false);
        ScreenContentLambda screenLambda8 = new ScreenContentLambda(8);
        composableLambda26 = new d_2(1644718321, screenLambda8, false);
        ButtonLabelLambda buttonLambda17 = new ButtonLabelLambda(17);
        composableLambda27 = new d_2(1698258286, buttonLambda17, false);
        ButtonLabelLambda buttonLambda18 = new ButtonLabelLambda(18);
        composableLambda28 = new d_2(-335135760, buttonLambda18, false);
        ScreenContentLambda screenLambda9 = new ScreenContentLambda(9);
        composableLambda29 = new d_2(-482052939, screenLambda9, false);
        ScreenContentLambda screenLambda10 = new ScreenContentLambda(10);
        composableLambda30 = new d_2(648733686, screenLambda10, false);
        ScreenContentLambda screenLambda12 = new ScreenContentLambda(12);
        composableLambda31 = new d_2(-945890669, screenLambda12, false);
        ScreenContentLambda screenLambda13 = new ScreenContentLambda(13);
        composableLambda32 = new d_2(-593622636, screenLambda13, false);
        ScreenContentLambda screenLambda14 = new ScreenContentLambda(14);
        composableLambda33 = new d_2(1185432210, screenLambda14, false);
        ButtonLabelLambda buttonLambda19 = new ButtonLabelLambda(19);
        composableLambda34 = new d_2(-1951142463, buttonLambda19, false);
        ButtonLabelLambda buttonLambda20 = new ButtonLabelLambda(20);
        composableLambda35 = new d_2(-1936610758, buttonLambda20, false);
        ButtonLabelLambda buttonLambda21 = new ButtonLabelLambda(21);
        composableLambda36 = new d_2(-153218520, buttonLambda21, false);
    }

    // Names the screens use for some of the labels above (initialised after the static block).
    public static final d_2 topBarTitle = composableLambda0;
    /**
     * cancelContent through removeContent resolve to ButtonLabelLambda 7, 8, 9, 0, 1 and 2;
     * actionButtonLabel and downloadButtonLabel to button lambdas 4 and 15; the four icon aliases
     * to ScreenContentLambda 4 to 7.
     */
    public static final d_2 cancelContent = composableLambda4;
    public static final d_2 resumeContent = composableLambda5;
    public static final d_2 retryContent = composableLambda6;
    public static final d_2 openContent = composableLambda7;
    public static final d_2 shareContent = composableLambda8;
    public static final d_2 removeContent = composableLambda9;
    public static final d_2 actionButtonLabel = composableLambda11;
    public static final d_2 urlPlaceholder = composableLambda14;
    public static final d_2 backIcon = composableLambda15;
    public static final d_2 forwardIcon = composableLambda16;
    public static final d_2 reloadIcon = composableLambda17;
    public static final d_2 menuIcon = composableLambda19;
    public static final d_2 downloadButtonLabel = composableLambda24;
    public static final d_2 sniffDialogTitle = composableLambda26;
    public static final d_2 batteryDialogTitle = composableLambda29;
    public static final d_2 batteryDialogText = composableLambda30;

    // Bọc nội dung trong theme Material: màu động của hệ thống từ Android 12, còn lại bảng màu mặc định sáng/tối.
    public static final void ThemedContent(d_2 content, o_2 composer, int changed) {
        composer.T(-1915575517);
        // isDark stays 0 unless the configuration reports night mode; in every branch below it
        // picks a0_2.c for dark and a0_2.f for light.
        int isDark = 0;
        // The scheme is built only when K returns true for changed & 1 and (changed & 3) != 2;
        // otherwise N is called, and in both cases the scope from r is updated afterwards.
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            // 0x30 masks the night bits of uiMode and 32 (0x20) means night: uiMode 0x21 gives
            // 0x20 and dark, uiMode 0x11 gives 0x10 and light, and an undefined night value of 0
            // also gives light.
            if ((((Configuration) composer.k(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 0x30) == 32) {
                isDark = 1;
            }
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.LocalContext);
            int sdkInt = Build.VERSION.SDK_INT;
            Y_2 scheme;
            // From API 31 the colours come from the system through X_2.a or N1.i; below 31 the
            // fixed arguments at the end of this method are used instead.
            if (sdkInt >= 31) {
                X_2 dynamicColors = X_2.a;
                if (isDark != 0) {
                    // The system_* colour resources read here were added in API 34, so each role
                    // is looked up one by one; the light primary, surface and on-surface colours
                    // are read too and passed among the dark set.
                    if (sdkInt >= 34) {
                        long primaryDark = dynamicColors.a(context, android.R.color.system_primary_dark);
                        long onPrimaryDark = dynamicColors.a(context, android.R.color.system_on_primary_dark);
                        long primaryContainerDark = dynamicColors.a(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainerDark = dynamicColors.a(context, android.R.color.system_on_primary_container_dark);
                        long primaryLight = dynamicColors.a(context, android.R.color.system_primary_light);
                        long secondaryDark = dynamicColors.a(context, android.R.color.system_secondary_dark);
                        long onSecondaryDark = dynamicColors.a(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainerDark = dynamicColors.a(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainerDark = dynamicColors.a(context, android.R.color.system_on_secondary_container_dark);
                        long tertiaryDark = dynamicColors.a(context, android.R.color.system_tertiary_dark);
                        long onTertiaryDark = dynamicColors.a(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainerDark = dynamicColors.a(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainerDark = dynamicColors.a(context, android.R.color.system_on_tertiary_container_dark);
                        long backgroundDark = dynamicColors.a(context, android.R.color.system_background_dark);
                        long onBackgroundDark = dynamicColors.a(context, android.R.color.system_on_background_dark);
                        long surfaceDark = dynamicColors.a(context, android.R.color.system_surface_dark);
                        long onSurfaceDark = dynamicColors.a(context, android.R.color.system_on_surface_dark);
                        long surfaceVariantDark = dynamicColors.a(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariantDark = dynamicColors.a(context, android.R.color.system_on_surface_variant_dark);
                        long surfaceLight = dynamicColors.a(context, android.R.color.system_surface_light);
                        long onSurfaceLight = dynamicColors.a(context, android.R.color.system_on_surface_light);
                        long outlineDark = dynamicColors.a(context, android.R.color.system_outline_dark);
                        long outlineVariantDark = dynamicColors.a(context, android.R.color.system_outline_variant_dark);
                        long surfaceBrightDark = dynamicColors.a(context, android.R.color.system_surface_bright_dark);
                        long surfaceDimDark = dynamicColors.a(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainerDark = dynamicColors.a(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHighDark = dynamicColors.a(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighestDark = dynamicColors.a(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLowDark = dynamicColors.a(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowestDark = dynamicColors.a(context, android.R.color.system_surface_container_lowest_dark);
                        // system_primary_dark is read a second time inline for the twentieth
                        // argument; the trailing 331350016, 0 pair is shared with the light API 34
                        // call, while the API 31 to 33 calls end with 62914560, 0 and the pre-31
                        // calls with -1, 15.
                        scheme = a0_2.c(primaryDark, onPrimaryDark, primaryContainerDark, onPrimaryContainerDark,
                                primaryLight, secondaryDark, onSecondaryDark, secondaryContainerDark, onSecondaryContainerDark,
                                tertiaryDark, onTertiaryDark, tertiaryContainerDark, onTertiaryContainerDark, backgroundDark,
                                onBackgroundDark, surfaceDark, onSurfaceDark, surfaceVariantDark, onSurfaceVariantDark,
                                dynamicColors.a(context, android.R.color.system_primary_dark), surfaceLight, onSurfaceLight,
                                outlineDark, outlineVariantDark, 0L, surfaceBrightDark, surfaceContainerDark,
                                surfaceContainerHighDark, surfaceContainerHighestDark, surfaceContainerLowDark,
                                surfaceContainerLowestDark, surfaceDimDark, 331350016, 0);
                    } else {
                        // On API 31 to 33 every colour is a field of the N2_2 returned by
                        // N1.i(context); some locals fill more than one argument, such as
                        // onBackground and surface, which each appear twice.
                        N2_2 source = N1.i(context);
                        long primary = source.x;
                        long onPrimary = source.A;
                        long primaryContainer = source.z;
                        long onPrimaryContainer = source.w;
                        long secondary = source.y;
                        long onSecondary = source.E;
                        long secondaryContainer = source.H;
                        long onSecondaryContainer = source.G;
                        long tertiary = source.D;
                        long onTertiary = source.L;
                        long tertiaryContainer = source.O;
                        long onTertiaryContainer = source.N;
                        long background = source.K;
                        long onBackground = source.s;
                        long surface = source.g;
                        long onSurface = source.l;
                        scheme = a0_2.c(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary,
                                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                                onTertiaryContainer, background, onBackground, surface, onBackground, surface, onSurface,
                                source.i, primary, surface, source.o, source.j, onSurface, source.u, source.m, source.q,
                                source.p, source.n, source.r, source.t, onBackground, 62914560, 0);
                    }
                } else if (sdkInt >= 34) {
                    // Mirrors the dark API 34 branch with the light resources, passing the dark
                    // primary, surface and on-surface colours where that branch passed light ones.
                    long primaryLight = dynamicColors.a(context, android.R.color.system_primary_light);
                    long onPrimaryLight = dynamicColors.a(context, android.R.color.system_on_primary_light);
                    long primaryContainerLight = dynamicColors.a(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainerLight = dynamicColors.a(context, android.R.color.system_on_primary_container_light);
                    long primaryDark = dynamicColors.a(context, android.R.color.system_primary_dark);
                    long secondaryLight = dynamicColors.a(context, android.R.color.system_secondary_light);
                    long onSecondaryLight = dynamicColors.a(context, android.R.color.system_on_secondary_light);
                    long secondaryContainerLight = dynamicColors.a(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainerLight = dynamicColors.a(context, android.R.color.system_on_secondary_container_light);
                    long tertiaryLight = dynamicColors.a(context, android.R.color.system_tertiary_light);
                    long onTertiaryLight = dynamicColors.a(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainerLight = dynamicColors.a(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainerLight = dynamicColors.a(context, android.R.color.system_on_tertiary_container_light);
                    long backgroundLight = dynamicColors.a(context, android.R.color.system_background_light);
                    long onBackgroundLight = dynamicColors.a(context, android.R.color.system_on_background_light);
                    long surfaceLight = dynamicColors.a(context, android.R.color.system_surface_light);
                    long onSurfaceLight = dynamicColors.a(context, android.R.color.system_on_surface_light);
                    long surfaceVariantLight = dynamicColors.a(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariantLight = dynamicColors.a(context, android.R.color.system_on_surface_variant_light);
                    long surfaceDark = dynamicColors.a(context, android.R.color.system_surface_dark);
                    long onSurfaceDark = dynamicColors.a(context, android.R.color.system_on_surface_dark);
                    long outlineLight = dynamicColors.a(context, android.R.color.system_outline_light);
                    long outlineVariantLight = dynamicColors.a(context, android.R.color.system_outline_variant_light);
                    long surfaceBrightLight = dynamicColors.a(context, android.R.color.system_surface_bright_light);
                    long surfaceDimLight = dynamicColors.a(context, android.R.color.system_surface_dim_light);
                    long surfaceContainerLight = dynamicColors.a(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHighLight = dynamicColors.a(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighestLight = dynamicColors.a(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLowLight = dynamicColors.a(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowestLight = dynamicColors.a(context, android.R.color.system_surface_container_lowest_light);
                    scheme = a0_2.f(primaryLight, onPrimaryLight, primaryContainerLight, onPrimaryContainerLight,
                            primaryDark, secondaryLight, onSecondaryLight, secondaryContainerLight, onSecondaryContainerLight,
                            tertiaryLight, onTertiaryLight, tertiaryContainerLight, onTertiaryContainerLight, backgroundLight,
                            onBackgroundLight, surfaceLight, onSurfaceLight, surfaceVariantLight, onSurfaceVariantLight,
                            dynamicColors.a(context, android.R.color.system_primary_light), surfaceDark, onSurfaceDark,
                            outlineLight, outlineVariantLight, 0L, surfaceBrightLight, surfaceContainerLight,
                            surfaceContainerHighLight, surfaceContainerHighestLight, surfaceContainerLowLight,
                            surfaceContainerLowestLight, surfaceDimLight, 331350016, 0);
                } else {
                    // Light counterpart of the API 31 to 33 branch; it reads a different set of
                    // N2_2 fields, including those stored as error, onError and errorContainer
                    // near the end of the call.
                    N2_2 source = N1.i(context);
                    long primary = source.y;
                    long onPrimary = source.v;
                    long primaryContainer = source.w;
                    long onPrimaryContainer = source.B;
                    long secondary = source.x;
                    long onSecondary = source.F;
                    long secondaryContainer = source.C;
                    long onSecondaryContainer = source.D;
                    long tertiary = source.I;
                    long onTertiary = source.M;
                    long tertiaryContainer = source.J;
                    long onTertiaryContainer = source.K;
                    long background = source.P;
                    long onBackground = source.b;
                    long surface = source.r;
                    long onSurface = source.g;
                    long surfaceVariant = source.l;
                    long onSurfaceVariant = source.o;
                    long outline = source.d;
                    long outlineVariant = source.k;
                    long error = source.i;
                    long onError = source.u;
                    long errorContainer = source.h;
                    scheme = a0_2.f(primary, onPrimary, primaryContainer, onPrimaryContainer, secondary,
                            onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                            onTertiaryContainer, background, onBackground, surface, onBackground, surface, onSurface,
                            surfaceVariant, primary, onSurfaceVariant, outline, outlineVariant, error, onError, onBackground,
                            source.e, source.f, onSurface, source.c, source.a, errorContainer, 62914560, 0);
                }
            } else {
                // Every colour argument here is 0L for both the dark a0_2.c call and the light
                // a0_2.f call, so the two cases differ only in which method builds the scheme.
                scheme = isDark != 0
                        ? a0_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 15)
                        : a0_2.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 15);
            }
            // content reaches H0_2.a only on the path where K returned true; the N path passes it
            // on only through the MultiLambda below.
            H0_2.a(scheme, null, null, content, composer, 3072);
        } else {
            composer.N();
        }
        // When r returns a scope, its d field gets a MultiLambda holding this call's content and
        // changed exactly as given; when r returns null nothing is stored.
        q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new MultiLambda(content, changed);
        }
    }

    /**
     * AppTheme and appTheme both forward their arguments unchanged, so all three names give the
     * same result.
     */
    public static void AppTheme(d_2 content, o_2 composer, int changed) {
        ThemedContent(content, composer, changed);
    }

    public static void appTheme(d_2 content, o_2 composer, int changed) {
        ThemedContent(content, composer, changed);
    }

    /**
     * Builds and posts the finished or failed notification for one task. On success the body text
     * is the file name alone; on failure it is the name, a newline and task.error, so a.mp4 with a
     * null error gives a.mp4 followed by an empty second line.
     */
    public static void showDownloadResult(DownloadService service, DownloadTask task, boolean success) {
        String fileName = task.fileName;
        String text;
        if (success) {
            text = fileName;
        } else {
            String error = task.error;
            text = fileName + "\n" + (error == null ? "" : error);
        }
        // Same second argument as showUpdateNotification, while buildProgressNotification uses its
        // own; all three builders get the same icon value.
        a_2 builder = new a_2(service, "hoan_tat");
        builder.q.icon = 2131034119;
        // The title depends on success alone; builder.f gets the bare file name while style.f gets
        // the full text built above.
        builder.e = a_2.b(success ? "\u0110\u00e3 t\u1ea3i xong" : "T\u1ea3i kh\u00f4ng th\u00e0nh c\u00f4ng");
        builder.f = a_2.b(fileName);
        K2.c_2 style = new K2.c_2();
        style.f = a_2.b(text);
        builder.d(style);
        builder.c(16);
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a service context; FLAG_IMMUTABLE
        // is required when targeting API 31 and above.
        PendingIntent activity = PendingIntent.getActivity(service, 0,
                new Intent(service, DownloadsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        j_2.d(activity, "getActivity(...)");
        builder.g = activity;
        Notification notification = builder.a();
        j_2.d(notification, "build(...)");
        // taskId.hashCode() as id with a null tag means a later post for the same task replaces
        // this notification rather than adding another.
        postNotification(service, task.taskId.hashCode(), notification);
    }

    /**
     * Never returns null: when App.instance is unset, j_2.i gets the field name and, should it
     * return, throw null raises a NullPointerException.
     */
    public static App getApp() {
        App app = App.instance;
        if (app == null) {
            j_2.i("instance");
            throw null;
        }
        return app;
    }

    /**
     * Builds but does not post the in-progress notification; the caller decides what to do with
     * the returned Notification.
     */
    public static Notification buildProgressNotification(Context context, String title, String text, Integer progress, boolean indeterminate) {
        j_2.e(title, "title");
        j_2.e(text, "text");
        a_2 builder = new a_2(context, "dang_tai");
        builder.q.icon = 2131034119;
        builder.e = a_2.b(title);
        builder.f = a_2.b(text);
        builder.c(2);
        builder.c(8);
        builder.r = true;
        // Request code 0 with the same DownloadsActivity intent as showDownloadResult, so Android
        // treats both as one PendingIntent and FLAG_UPDATE_CURRENT updates it in place instead of
        // creating a second.
        PendingIntent activity = PendingIntent.getActivity(context, 0,
                new Intent(context, DownloadsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        j_2.d(activity, "getActivity(...)");
        builder.g = activity;
        builder.o = 1;
        // progress 42 sets j, k and l to 100, 42 and false; null progress with indeterminate true
        // sets 0, 0 and true; null progress with indeterminate false leaves all three as the
        // builder had them. A non-null progress wins even when indeterminate is true.
        if (progress != null) {
            // The null check above is what keeps this unboxing from throwing.
            int intValue = progress;
            builder.j = 100;
            builder.k = intValue;
            builder.l = false;
        } else if (indeterminate) {
            builder.j = 0;
            builder.k = 0;
            builder.l = true;
        }
        Notification notification = builder.a();
        j_2.d(notification, "build(...)");
        return notification;
    }

    // Xin bỏ tối ưu pin; nếu không mở được thì mở trang thông tin ứng dụng.
    public static void requestBatteryOptimizationExemption(Context context) {
        Object result;
        try {
            // Both intents carry a package: URI with this app's package name, which both settings
            // actions use to pick the app to show.
            context.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                    Uri.parse("package:" + context.getPackageName())));
            // Success is recorded as n_2.a and any throwable as the value K3.c_2.l makes from it;
            // the fallback below runs only when k_2.a returns non-null for that value.
            result = n_2.a;
        } catch (Throwable e) {
            result = K3.c_2.l(e);
        }
        if (k_2.a(result) != null) {
            try {
                // A failure here goes to K3.c_2.l and its result is dropped, so no exception from
                // either startActivity leaves the method.
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + context.getPackageName())));
            } catch (Throwable e) {
                K3.c_2.l(e);
            }
        }
    }

    // Từ Android 13, không có quyền thông báo thì bỏ qua.
    public static void postNotification(Context context, int id, Notification notification) {
        // Below API 33 the r1.c_2.l check is not made at all; from 33 on, any non-zero result
        // returns before a manager or compat object is created.
        if (Build.VERSION.SDK_INT >= 33 && r1.c_2.l(context) != 0) {
            return;
        }
        f_2 compat = new f_2(context);
        BaseBundle extras = notification.extras;
        NotificationManager manager = compat.b;
        // When the extras carry useSideChannel as true, the notification goes to compat.a as a b_2
        // with the package name and id, and anything shown under that id with a null tag is
        // cancelled; missing extras or a false flag take the direct notify path.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            compat.a(new b_2(context.getPackageName(), id, notification));
            manager.cancel(null, id);
            return;
        }
        // Null tag with this id, so a later call with the same id replaces the notification
        // already shown.
        manager.notify(null, id, notification);
    }

    /**
     * Posts a fixed-text notification carrying the caller's intent; the constant id 1002 means
     * each repeat post replaces the earlier one.
     */
    public static void showUpdateNotification(Context context, Intent intent) {
        // Request code 1 differs from the 0 used for the downloads screen, so this PendingIntent
        // is not matched with those, and FLAG_UPDATE_CURRENT swaps in the newest intent's extras
        // on a repeat call.
        PendingIntent activity = PendingIntent.getActivity(context, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        a_2 builder = new a_2(context, "hoan_tat");
        builder.q.icon = 2131034119;
        builder.e = a_2.b("C\u00f3 b\u1ea3n c\u1eadp nh\u1eadt Vweb");
        builder.f = a_2.b("B\u1ea5m v\u00e0o \u0111\u00e2y \u0111\u1ec3 c\u00e0i b\u1ea3n m\u1edbi.");
        builder.c(16);
        builder.g = activity;
        Notification notification = builder.a();
        j_2.d(notification, "build(...)");
        postNotification(context, 1002, notification);
    }
}
