/*
 * Runs a browser screen whose WebView requests are scanned for media URLs, collects the matches in
 * a list, and turns chosen ones into queued download tasks. interceptRequest takes each
 * WebResourceRequest. URLs whose media type is known go through startSniffedDownload, which
 * deduplicates them in activeUrls, posts a DetectedMedia to the UI thread and launches a checking
 * coroutine. Requests with no telling extension but a Range header are probed by MediaSniffTask.
 * enqueueDownload builds a unique file name in Downloads/Vweb, adds a QUEUED DownloadTask to the
 * repository under its lock, saves it and starts DownloadService. renderContent draws the Compose
 * tree from the state fields and the task list, and onCreate must assign webView before
 * handleIntent or any lifecycle method dereferences it.
 */
package vn.garbero;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import A.C0_2;
import A.j0_2;
import A.n0_2;
import A.o0_2;

import A3.d_2;

import F0.L_2;

import I.B0_2;
import I.B1_2;
import I.L1_2;
import I.N1;
import I.Q2_2;
import I.R2_2;
import I.o1_2;

import K2.f_2;
import K2.s_2;

import L.D_2;
import L.Y_2;
import L.b_2;
import L.d0_2;
import L.g0_2;
import L.k0_2;
import L.k_2;
import L.o_2;
import L.q0_2;

import app.download.ui.ActivityForwarder;
import app.download.ui.BrowserChromeClient;
import app.download.ui.BrowserWebViewClient;
import app.download.ui.ContentLambda;
import app.download.ui.DetectedMedia;
import app.download.ui.DownloadContent;
import app.download.ui.DownloadNotifications;
import app.download.ui.DownloadScreenLambda;
import app.download.ui.DownloadStartListener;
import app.download.ui.DownloadUiTask;
import app.download.ui.ForwardingContent;
import app.download.ui.HostActionLambda;
import app.download.ui.LaunchSniffCoroutine;
import app.download.ui.LoadDownloadCoroutine;
import app.download.ui.MainActions;
import app.download.ui.MainBarContent;
import app.download.ui.MediaSniffTask;
import app.download.ui.MultiLambda;
import app.download.ui.NotificationPermissionCoroutine;
import app.download.ui.PendingFile;
import app.download.ui.DownloadStateMapper;
import app.download.ui.SetValueAction;
import app.download.ui.ListContentBuilder;

import app.download.DownloadKind;
import app.download.DownloadTask;
import app.download.FileNames;
import app.download.MediaType;
import app.download.MediaUtils;
import app.download.TaskStatus;

import data.DownloadRepository;

import prefs.PrefsHolder;

import app.sync.CompletionHandler;

import V.r_2;

import X.a_2;
import X.p_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.P_2;
import androidx.lifecycle.q_2;

import c.m_2;

import c0.i_2;

import e0.B_2;

import j3.j_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import r3.g;
import r3.n_2;

import s0.H_2;

import t.M_2;
import t.N_2;

import t3.v_2;

import u0.h_2;
import u0.z_2;

import v0.h0_2;

import vn.garbero.download.DownloadService;

/**
 * Màn hình chính: trình duyệt WebView dò link media trong các request của trang
 * để đưa vào danh sách tải, giao diện dựng bằng Compose.
 */
public final class MainActivity extends m_2 {

    /**
     * Copied into each new DetectedMedia by startSniffedDownload at the moment the item is
     * created. It is volatile because the sniffing paths that read it can run on threads other
     * than the one that writes it.
     */
    public volatile int selectedIndex;
    /**
     * Set together with customView outside this class. exitFullscreen calls onCustomViewHidden on
     * it and then nulls it, so a later exit never reaches a stale callback.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Created and assigned in onCreate before anything loads into it. handleIntent, onPause,
     * onResume and onDestroy all dereference it without a null check, so none of them may run
     * before that assignment.
     */
    public WebView webView;
    /** User-Agent mặc định của WebView. */
    public String userAgent = "";

    // ---- Trạng thái bắt link (đổi bởi nhiều luồng nên volatile) ----
    /** Referer dùng khi request không tự gửi kèm. */
    public volatile String referer = "";
    public volatile String currentUrl = "";
    /** Danh sách link bắt được. */
    public final r_2 sniffedItems = new r_2();

    /**
     * Holds two key forms. startSniffedDownload adds the full URL for HLS, or the twice
     * g.r0-reduced URL otherwise. interceptRequest adds the reduced URL with a "?" prefix, so a
     * Range probe and a list entry for the same address never block each other. Because add
     * returns false for a key already present, each key starts at most one task.
     */
    public final ConcurrentHashMap.KeySetView<String, Boolean> activeUrls = ConcurrentHashMap.newKeySet(); // URL đã xử lý
    /**
     * Checked against the raw URL, not the reduced key, at the start of startSniffedDownload: a
     * URL held here is never added to the list. interceptRequest's Range probe does not consult
     * this set.
     */
    public final ConcurrentHashMap.KeySetView<String, Boolean> ignoredUrls = ConcurrentHashMap.newKeySet(); // URL bỏ qua

    /** URL đang gõ trên thanh địa chỉ. */
    public final g0_2 urlInput = b_2.o("");
    /** Tiến độ tải trang (0..100). */
    public final d0_2 progress = new d0_2(100);

    // --------- Trạng thái Compose ---------
    public final g0_2 canGoBack = b_2.o(false);
    /**
     * Enables the forward button in renderOverlays, the same way canGoBack enables the back button
     * and also the back handler in renderContent.
     */
    public final g0_2 canGoForward = b_2.o(false);
    /**
     * A non-null View turns on the back handler in renderContent and adds a full-size box hosting
     * the view after the main column. exitFullscreen resets it to null.
     */
    public final g0_2 customView = b_2.o(null);          // video nhúng xem toàn màn hình
    /**
     * Holds a PendingFile waiting for a decision. Any non-null value makes renderContent call
     * renderBottomSheet with it, and null removes that dialog.
     */
    public final g0_2 pendingSniff = b_2.o(null);
    /**
     * Raised only by enqueueDownload, while the stored batteryAsked flag is false and the app is
     * not exempt from battery optimization. renderContent shows the renderTopBar dialog while it
     * is true.
     */
    public final g0_2 showBatteryPrompt = b_2.o(false);
    /**
     * While true, renderContent calls renderMenu with MainActions(this, 1) as its dismiss
     * callback.
     */
    public final g0_2 showMenu = b_2.o(false);

    public static final int NO_FLAGS = 0;

    // ---------- bắt link (sniffing) ----------
    // Bắt link có đuôi media ngay trong URL; với URL không lộ đuôi thì chỉ dò thêm khi
    // request có header "Range" và đuôi không thuộc MediaUtils.webExtensions.
    public static final void interceptRequest(MainActivity activity, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Every later step assumes the URL passed this "http" test and MediaUtils.isStreamingHost, so
        // requests of other schemes are never added or probed.
        if (!n_2.X(url, "http", false) || MediaUtils.isStreamingHost(url)) return;
        // Referer tường minh do trang gửi kèm; không có thì dùng referer đang lưu.
        Map.Entry<String, String> refererHeader = null;
        // Header names are compared with n_2.S instead of a direct map lookup, and the first
        // matching entry ends the loop.
        for (Map.Entry<String, String> header : request.getRequestHeaders().entrySet()) {
            if (n_2.S(header.getKey(), "Referer")) {
                refererHeader = header;
                break;
            }
        }
        String reqReferer;
        // A Referer header that is present but holds null falls back exactly like a missing one,
        // so reqReferer becomes the stored activity.referer in both cases.
        if (refererHeader == null || (reqReferer = refererHeader.getValue()) == null) {
            reqReferer = activity.referer;
        }
        MediaType byUrl = MediaUtils.typeOf(url);
        if (byUrl != null) {
            // A URL whose type is known from the URL itself goes straight to the list, skipping
            // the Range and webExtensions checks below.
            activity.startSniffedDownload(byUrl, url, reqReferer);
            return;
        }
        // URL không lộ extension: chỉ xét request có header "Range".
        boolean hasRange = false;
        for (String headerName : request.getRequestHeaders().keySet()) {
            if (n_2.S(headerName, "Range")) {
                hasRange = true;
                break;
            }
        }
        if (!hasRange) return;
        // Both conditions must hold. The extension from MediaUtils.extensionOf must not be in
        // webExtensions, and the "?"-prefixed key must be new to activeUrls. Because &&
        // short-circuits, an excluded extension adds no key at all, so a later request for the
        // same URL is judged afresh.
        if (!MediaUtils.webExtensions.contains(MediaUtils.extensionOf(url))
                && activity.activeUrls.add("?".concat(g.r0(g.r0(url, '#'), '?')))) {
            q_2 scope = P_2.e(activity);
            // MediaSniffTask receives the URL and the resolved referer and is launched with d_2.g
            // in the scope P_2.e gives for this activity.
            v_2.t(scope, d_2.g, null, new MediaSniffTask(activity, url, reqReferer, null), 2);
        }
    }

    /** Thanh địa chỉ: ô nhập URL và nút mở. */
    public final void renderUrlField(int $changed, o_2 $composer) {
        // Every render method here follows the same pattern. A group is opened with a fixed key,
        // and a dirty mask uses 4 for a changed activity and 2 for an unchanged one. K receives
        // bit 1 and the change test, and the body is skipped through N otherwise. For example,
        // $changed 0 with an unchanged activity gives $dirty 2, and 2 & 3 equals 2, so the change
        // test is false.
        $composer.T(257254083);
        int $dirty = $changed | ($composer.i(this) ? 4 : 2);
        if ($composer.K($dirty & 1, ($dirty & 3) != 2)) {
            g0_2 urlState = urlInput;
            // The remembered text state is rebuilt from urlInput whenever urlChanged reports a new
            // value. Navigation that updates urlInput therefore resets the field, while typing
            // only updates this local copy through SetValueAction(textState, 1).
            boolean urlChanged = $composer.g((String) urlState.getValue());
            Object rememberedText = $composer.H();
            L.T_2 empty = k_2.a;
            if (urlChanged || rememberedText == empty) {
                rememberedText = b_2.o((String) urlState.getValue());
                $composer.c0(rememberedText);
            }
            Y_2 textState = (Y_2) rememberedText;
            i_2 clipboard = (i_2) $composer.k(h0_2.i);
            p_2 rowModifier = androidx.compose.foundation.layout.b_2.f(c_2.a, 8, 4);
            X.g verticalAlignment = X.c_2.o;
            N_2 rowPolicy = M_2.a(t.j_2.a, verticalAlignment, $composer, 48);
            int keyHash = $composer.P;
            k0_2 locals = $composer.m();
            p_2 materialized = a_2.c($composer, rowModifier);
            z_2 nodeFactory = u0.i_2.b;
            $composer.V();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.f0();
            }
            b_2.s($composer, u0.i_2.e, rowPolicy);
            b_2.s($composer, u0.i_2.d, locals);
            h_2 setKeyHash = u0.i_2.f;
            if ($composer.O || !j_2.a($composer.H(), keyHash)) {
                B2.n_2.r(keyHash, $composer, keyHash, setKeyHash);
            }
            b_2.s($composer, u0.i_2.c, materialized);
            String text = (String) textState.getValue();
            o0_2 keyboardOptions = new o0_2(115);
            // The submit handler captures this activity, the local text state and the clipboard
            // local. It is rebuilt when any of the three changes, so it always works on the text
            // state currently on screen.
            boolean submitChanged = $composer.i(this) | $composer.g(textState) | $composer.i(clipboard);
            Object submit = $composer.H();
            if (submitChanged || submit == empty) {
                submit = new ListContentBuilder(this, clipboard, textState, 2);
                $composer.c0(submit);
            }
            i3.c_2 submitAction = (i3.c_2) submit;
            n0_2 keyboardActions = new n0_2(submitAction, 61);
            L_2 textStyle = ((Q2_2) $composer.k(R2_2.a)).k;
            z.d_2 shape = z.e_2.a(24);
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            boolean textChanged = $composer.g(textState);
            Object onValueChange = $composer.H();
            if (textChanged || onValueChange == empty) {
                onValueChange = new SetValueAction(textState, 1);
                $composer.c0(onValueChange);
            }
            B1_2.a(text, (i3.c_2) onValueChange, weight, false, textStyle, null, DownloadNotifications.urlPlaceholder,
                    null, keyboardOptions, keyboardActions, true, 0, 0, shape, null, $composer,
                    12582912, 12779520, 6061912);
            // The button beside the field runs MainActions(this, 9) and draws MainBarContent(this,
            // 7) as its content.
            boolean thisChanged = $composer.i(this);
            Object onGo = $composer.H();
            if (thisChanged || onGo == empty) {
                onGo = new MainActions(this, 9);
                $composer.c0(onGo);
            }
            N1.e((i3.a_2) onGo, null, false, null, T.j_2.d(-1489966396, new MainBarContent(this, 7), $composer),
                    $composer, 196608, 30);
            $composer.p(true);
        } else {
            $composer.N();
        }
        // After the group closes, a non-null restart scope gets a lambda that calls this method
        // again with the same $changed. Every render method ends this way so it can be re-run on
        // its own.
        q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MainBarContent(this, $changed, 8);
        }
    }

    /** Hộp thoại hỏi bỏ tối ưu pin. */
    public final void renderTopBar(int $changed, o_2 $composer) {
        // Despite its name, this draws the battery-optimization dialog. N1.a gets
        // MainActions(this, 2) as onDismiss, MainBarContent variants 2 and 3, and the battery
        // title and text. renderContent calls it only while showBatteryPrompt is true.
        $composer.T(-930037911);
        int $dirty = ($composer.i(this) ? 4 : 2) | $changed;
        if ($composer.K($dirty & 1, ($dirty & 3) != 2)) {
            boolean thisChanged = $composer.i(this);
            Object onDismiss = $composer.H();
            if (thisChanged || onDismiss == k_2.a) {
                onDismiss = new MainActions(this, 2);
                $composer.c0(onDismiss);
            }
            N1.a((i3.a_2) onDismiss, T.j_2.d(-710232143, new MainBarContent(this, 2), $composer), null,
                    T.j_2.d(1551341107, new MainBarContent(this, 3), $composer),
                    DownloadNotifications.batteryDialogTitle, DownloadNotifications.batteryDialogText, null,
                    0L, 0L, 0L, 0L, 0.0F, null, $composer, 1772592);
        } else {
            $composer.N();
        }
        q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MainBarContent(this, $changed, 4);
        }
    }

    /** Hàng nút điều khiển phía dưới; nút thứ tư hiện số lượt tải đang chạy. */
    public final void renderOverlays(int activeCount, o_2 $composer, int $changed) {
        // Despite its name, this builds a row of five buttons: back, forward, reload, a fourth
        // showing activeCount through DownloadContent, and a menu button. The buttons run
        // MainActions variants 4 to 8 in that order.
        $composer.T(293822665);
        int $dirty;
        // Bits 6 track activeCount and bits 0x30 track this activity; when a caller already set
        // either group, the composer is not asked again. With $changed 0 and nothing changed,
        // $dirty becomes 2 | 16 = 18, and 18 & 0x13 equals 18, so the change test is false.
        if (($changed & 6) == 0) {
            $dirty = ($composer.e(activeCount) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(this) ? 32 : 16;
        }
        if ($composer.K($dirty & 1, ($dirty & 0x13) != 18)) {
            p_2 rowModifier = c_2.b(c_2.a, 52);
            N_2 rowPolicy = M_2.a(t.j_2.f, X.c_2.o, $composer, 54);
            int keyHash = $composer.P;
            k0_2 locals = $composer.m();
            p_2 materialized = a_2.c($composer, rowModifier);
            z_2 nodeFactory = u0.i_2.b;
            $composer.V();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.f0();
            }
            b_2.s($composer, u0.i_2.e, rowPolicy);
            b_2.s($composer, u0.i_2.d, locals);
            h_2 setKeyHash = u0.i_2.f;
            if ($composer.O || !j_2.a($composer.H(), keyHash)) {
                B2.n_2.r(keyHash, $composer, keyHash, setKeyHash);
            }
            b_2.s($composer, u0.i_2.c, materialized);
            boolean firstChanged = $composer.i(this);
            Object firstAction = $composer.H();
            L.T_2 empty = k_2.a;
            if (firstChanged || firstAction == empty) {
                firstAction = new MainActions(this, 4);
                $composer.c0(firstAction);
            }
            // The third argument carries canGoBack here and canGoForward for the next button,
            // while the reload, downloads and menu buttons pass false in that slot.
            N1.e((i3.a_2) firstAction, null, (Boolean) canGoBack.getValue(), null, DownloadNotifications.backIcon,
                    $composer, 196608, 26);
            boolean secondChanged = $composer.i(this);
            Object secondAction = $composer.H();
            if (secondChanged || secondAction == empty) {
                secondAction = new MainActions(this, 5);
                $composer.c0(secondAction);
            }
            N1.e((i3.a_2) secondAction, null, (Boolean) canGoForward.getValue(), null, DownloadNotifications.forwardIcon,
                    $composer, 196608, 26);
            boolean thirdChanged = $composer.i(this);
            Object thirdAction = $composer.H();
            if (thirdChanged || thirdAction == empty) {
                thirdAction = new MainActions(this, 6);
                $composer.c0(thirdAction);
            }
            N1.e((i3.a_2) thirdAction, null, false, null, DownloadNotifications.reloadIcon, $composer, 196608, 30);
            boolean fourthChanged = $composer.i(this);
            Object fourthAction = $composer.H();
            if (fourthChanged || fourthAction == empty) {
                fourthAction = new MainActions(this, 7);
                $composer.c0(fourthAction);
            }
            // The fourth button's content is DownloadContent(activeCount, 0), the same type
            // renderContent uses with variant 1 for the badge of the sniffed-list button.
            N1.e((i3.a_2) fourthAction, null, false, null,
                    T.j_2.d(-732070269, new DownloadContent(activeCount, 0), $composer), $composer, 196608, 30);
            boolean fifthChanged = $composer.i(this);
            Object fifthAction = $composer.H();
            if (fifthChanged || fifthAction == empty) {
                fifthAction = new MainActions(this, 8);
                $composer.c0(fifthAction);
            }
            N1.e((i3.a_2) fifthAction, null, false, null, DownloadNotifications.menuIcon, $composer, 196608, 30);
            $composer.p(true);
        } else {
            $composer.N();
        }
        q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActivityForwarder(this, activeCount, $changed);
        }
    }

    /** Cây giao diện chính. */
    public final void renderContent(int $changed, o_2 $composer) {
        X.h_2 topStart = X.c_2.e;
        $composer.T(160105226);
        int $dirty = $changed | ($composer.i(this) ? 4 : 2);
        if ($composer.K($dirty & 1, ($dirty & 3) != 2)) {
            // The task list comes from the repository's tasks state through f_2.l, so this method
            // is composed again when that list changes.
            List tasks = (List) f_2.l((w3.z_2) DownloadNotifications.getApp().getRepository().tasks, $composer)
                    .getValue();
            // Số lượt tải đang chạy hoặc đang chờ.
            int activeCount;
            if (tasks != null && tasks.isEmpty()) {
                activeCount = 0;
            } else {
                Iterator iterator = tasks.iterator();
                activeCount = 0;
                while (iterator.hasNext()) {
                    DownloadTask task = (DownloadTask) iterator.next();
                    // The ++activeCount < 0 test only becomes true once the int wraps past its
                    // maximum, so counting stops with ArithmeticException instead of returning a
                    // negative count.
                    if ((task.isRunning() || task.status == TaskStatus.QUEUED) && ++activeCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            b2.a_2 contract = new b2.a_2(7);
            Object rememberedCallback = $composer.H();
            L.T_2 empty = k_2.a;
            if (rememberedCallback == empty) {
                rememberedCallback = new DownloadStateMapper(5);
                $composer.c0(rememberedCallback);
            }
            i3.c_2 onResult = (i3.c_2) rememberedCallback;
            b_2.r(contract, $composer);
            Y_2 currentOnResult = b_2.r(onResult, $composer);
            String launcherKey = (String) m0.c_2.E(new Object[0], null, d.b_2.g, $composer, 3072, 6);
            f.e_2 registryOwner = (f.e_2) $composer.k(d.e_2.a);
            // When the composition local gives no registry owner, the loop unwraps ContextWrapper
            // base contexts until it reaches one that is an f.e_2. A chain ending in a non-wrapper
            // gives null, which leads to the IllegalStateException below.
            if (registryOwner == null) {
                $composer.S(1006590171);
                Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof f.e_2)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    registryOwner = (f.e_2) context;
                    break;
                }
            } else {
                $composer.S(1006589303);
            }
            $composer.p(false);
            if (registryOwner == null) {
                throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            c.k_2 registry = ((m_2) registryOwner).l;
            Object rememberedHolder = $composer.H();
            if (rememberedHolder == empty) {
                rememberedHolder = new d.a_2();
                $composer.c0(rememberedHolder);
            }
            d.a_2 launcherHolder = (d.a_2) rememberedHolder;
            Object rememberedLauncher = $composer.H();
            if (rememberedLauncher == empty) {
                rememberedLauncher = new d.g(launcherHolder);
                $composer.c0(rememberedLauncher);
            }
            d.g launcher = (d.g) rememberedLauncher;
            // The holder, launcher and registration block are each remembered. The D_2 effect is
            // rebuilt only when registry, launcherKey or contract change, and the remembered
            // launcher is what NotificationPermissionCoroutine receives.
            boolean registerChanged = $composer.i(launcherHolder) | $composer.i(registry) | $composer.g(launcherKey)
                    | $composer.i(contract) | $composer.g(currentOnResult);
            Object rememberedRegister = $composer.H();
            if (registerChanged || rememberedRegister == empty) {
                rememberedRegister = new C0_2(launcherHolder, registry, launcherKey, contract, currentOnResult, 3);
                $composer.c0(rememberedRegister);
            }
            i3.c_2 registerBlock = (i3.c_2) rememberedRegister;
            boolean registryChanged = $composer.g(registry);
            boolean keyChanged = $composer.g(launcherKey) | registryChanged;
            boolean keysChanged = $composer.g(contract) | keyChanged;
            Object rememberedEffect = $composer.H();
            if (keysChanged || rememberedEffect == empty) {
                rememberedEffect = new D_2(registerBlock);
                $composer.c0(rememberedEffect);
            }
            D_2 disposableEffect = (D_2) rememberedEffect;
            boolean permissionChanged = $composer.i(this) | $composer.i(launcher);
            Object permissionEffect = $composer.H();
            if (permissionChanged || permissionEffect == empty) {
                // NotificationPermissionCoroutine is rebuilt only when this activity or the
                // launcher changes. It is handed to b_2.e together with V2.n_2.a.
                permissionEffect = new NotificationPermissionCoroutine(this, launcher, null);
                $composer.c0(permissionEffect);
            }
            b_2.e($composer, (i3.e_2) permissionEffect, V2.n_2.a);
            g0_2 fullscreen = customView;
            // Back is handled here while a full-screen view is shown or the page can go back.
            // Otherwise the press is left to the next handler.
            boolean backEnabled = (View) fullscreen.getValue() != null || (Boolean) canGoBack.getValue();
            boolean backChanged = $composer.i(this);
            Object onBack = $composer.H();
            if (backChanged || onBack == empty) {
                onBack = new MainActions(this, 13);
                $composer.c0(onBack);
            }
            l3.a_2.a(backEnabled, (i3.a_2) onBack, $composer, 0);
            // The outer box fills the screen with a background colour. Inside it a column stacks
            // the URL field, a progress slot, the weighted web area and the button row. The
            // full-screen box, menu, pending-sniff dialog and battery dialog are emitted after the
            // column.
            FillElement fillMaxSize = c_2.b;
            long background = ((I.Y_2) $composer.k(I.a0_2.a)).p;
            b2.a_2 rectangle = B_2.a;
            p_2 boxModifier = androidx.compose.foundation.a_2.a(fillMaxSize, background, rectangle);
            H_2 boxPolicy = t.n_2.d(topStart, false);
            int boxKeyHash = $composer.P;
            k0_2 boxLocals = $composer.m();
            p_2 boxMaterialized = a_2.c($composer, boxModifier);
            z_2 nodeFactory = u0.i_2.b;
            $composer.V();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.f0();
            }
            h_2 setMeasurePolicy = u0.i_2.e;
            b_2.s($composer, setMeasurePolicy, boxPolicy);
            h_2 setLocals = u0.i_2.d;
            b_2.s($composer, setLocals, boxLocals);
            h_2 setKeyHash = u0.i_2.f;
            if ($composer.O || !j_2.a($composer.H(), boxKeyHash)) {
                B2.n_2.r(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            h_2 setModifier = u0.i_2.c;
            b_2.s($composer, setModifier, boxMaterialized);
            p_2 columnModifier = a_2.a(fillMaxSize, new t.Y_2(3, 1));
            t.b_2 verticalArrangement = t.j_2.a;
            t.r_2 columnPolicy = t.q_2.a($composer);
            int columnKeyHash = $composer.P;
            k0_2 columnLocals = $composer.m();
            p_2 columnMaterialized = a_2.c($composer, columnModifier);
            $composer.V();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.f0();
            }
            b_2.s($composer, setMeasurePolicy, columnPolicy);
            b_2.s($composer, setLocals, columnLocals);
            if ($composer.O || !j_2.a($composer.H(), columnKeyHash)) {
                B2.n_2.r(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            b_2.s($composer, setModifier, columnMaterialized);
            // selfChanged keeps only bits 0xe of $dirty, the bits describing this activity. It
            // passes them unchanged to renderUrlField and renderTopBar, whose own this-activity
            // bits sit in the same position.
            int selfChanged = $dirty & 0xe;
            renderUrlField(selfChanged, $composer);
            int pageProgress = progress.g();
            X.m_2 modifierCompanion = X.m_2.a;
            // Below 100 the indicator built around MainActions(this, 14) is shown; at 100 the
            // other branch emits t.c_2.a with the same c_2.b(…, 2) modifier. The progress field is
            // constructed with 100.
            if (pageProgress < 100) {
                $composer.S(-648313664);
                boolean progressChanged = $composer.i(this);
                Object progressValue = $composer.H();
                if (progressChanged || progressValue == empty) {
                    progressValue = new MainActions(this, 14);
                    $composer.c0(progressValue);
                }
                L1_2.a((i3.a_2) progressValue, c_2.b(c_2.a, 2), 0L, 0L, 0, 0.0F, null, $composer, 48);
                $composer.p(false);
            } else {
                $composer.S(-2099118517);
                t.c_2.a($composer, c_2.b(modifierCompanion, 2));
                $composer.p(false);
            }
            if (!(1.0F > 0.0)) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the web area take the column height left after the URL field, the
            // progress slot and the button row. The WebView is supplied through
            // CompletionHandler(6, this), which is rebuilt only when this activity changes.
            p_2 webModifier = new LayoutWeightElement(1.0F, true).c(c_2.a);
            H_2 webPolicy = t.n_2.d(topStart, false);
            int webKeyHash = $composer.P;
            k0_2 webLocals = $composer.m();
            p_2 webMaterialized = a_2.c($composer, webModifier);
            $composer.V();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.f0();
            }
            b_2.s($composer, setMeasurePolicy, webPolicy);
            b_2.s($composer, setLocals, webLocals);
            if ($composer.O || !j_2.a($composer.H(), webKeyHash)) {
                B2.n_2.r(webKeyHash, $composer, webKeyHash, setKeyHash);
            }
            b_2.s($composer, setModifier, webMaterialized);
            boolean webFactoryChanged = $composer.i(this);
            Object webFactory = $composer.H();
            if (webFactoryChanged || webFactory == empty) {
                webFactory = new CompletionHandler(6, this);
                $composer.c0(webFactory);
            }
            androidx.compose.ui.viewinterop.a_2.b((i3.c_2) webFactory, fillMaxSize, null, $composer, 48);
            r_2 items = sniffedItems;
            if (!items.isEmpty()) {
                $composer.S(1449814549);
                // Số link tải được (không bị chặn).
                int pendingCount;
                if (!items.isEmpty()) {
                    ListIterator iterator = items.listIterator();
                    pendingCount = 0;
                    while (true) {
                        V.v_2 itemIterator = (V.v_2) iterator;
                        if (!itemIterator.hasNext()) {
                            break;
                        }
                        // An item counts while blocked is still null (it can be downloaded). The badge on
                        // the button shows this number, not the total size of the list.
                        if (((DetectedMedia) itemIterator.next()).blocked == null && ++pendingCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                } else {
                    pendingCount = 0;
                }
                X.h_2 bottomEnd = X.c_2.m;
                // The button sits at bottomEnd with argument 16 and runs MainActions(this, 0). It
                // exists whenever sniffedItems is non-empty, so a list holding only blocked items
                // still shows it, with a badge of 0.
                p_2 fabModifier = androidx.compose.foundation.layout.b_2.e(
                        androidx.compose.foundation.layout.a_2.a.a(modifierCompanion, bottomEnd), 16);
                T.d_2 fabContent = T.j_2.d(-1258018439, new DownloadContent(pendingCount, 1), $composer);
                boolean fabChanged = $composer.i(this);
                Object onFab = $composer.H();
                if (fabChanged || onFab == empty) {
                    onFab = new MainActions(this, 0);
                    $composer.c0(onFab);
                }
                B0_2.a(fabContent, (i3.a_2) onFab, fabModifier, false, null, 0L, 0L, null, $composer, 54);
            } else {
                $composer.S(1428503258);
            }
            $composer.p(false);
            $composer.p(true);
            N1.d(null, 0.0F, 0L, $composer, 0, 7);
            // overlaysChanged shifts the bits of $dirty left by three and masks them with 0x70,
            // moving the this-activity bits from 4/2 to 32/16; for example, $dirty 4 becomes 32.
            // renderOverlays, renderMenu and renderBottomSheet read this-activity from mask 0x30,
            // so they skip their own check but compute their first parameter's bits themselves.
            int overlaysChanged = $dirty << 3 & 0x70;
            renderOverlays(activeCount, $composer, overlaysChanged);
            $composer.p(true);
            // The full-screen box is emitted after the column inside the same outer box, with the
            // blackModifier background. It hosts the View through CompletionHandler(1, view),
            // which is rebuilt when a different View instance is shown.
            View fullscreenView = (View) fullscreen.getValue();
            if (fullscreenView != null) {
                $composer.S(869173462);
                FillElement fill = c_2.b;
                p_2 blackModifier = androidx.compose.foundation.a_2.a(fill, e0.o_2.b, rectangle);
                H_2 fullscreenPolicy = t.n_2.d(topStart, false);
                int fullscreenKeyHash = $composer.P;
                k0_2 fullscreenLocals = $composer.m();
                p_2 fullscreenMaterialized = a_2.c($composer, blackModifier);
                z_2 fullscreenFactory = u0.i_2.b;
                $composer.V();
                if ($composer.O) {
                    $composer.l(fullscreenFactory);
                } else {
                    $composer.f0();
                }
                b_2.s($composer, u0.i_2.e, fullscreenPolicy);
                b_2.s($composer, u0.i_2.d, fullscreenLocals);
                h_2 setFullscreenKeyHash = u0.i_2.f;
                if ($composer.O || !j_2.a($composer.H(), fullscreenKeyHash)) {
                    B2.n_2.r(fullscreenKeyHash, $composer, fullscreenKeyHash, setFullscreenKeyHash);
                }
                b_2.s($composer, u0.i_2.c, fullscreenMaterialized);
                $composer.O(2071352655, 0, fullscreenView, null);
                boolean viewChanged = $composer.i(fullscreenView);
                Object viewFactory = $composer.H();
                if (viewChanged || viewFactory == empty) {
                    viewFactory = new CompletionHandler(1, fullscreenView);
                    $composer.c0(viewFactory);
                }
                androidx.compose.ui.viewinterop.a_2.b((i3.c_2) viewFactory, fill, null, $composer, 48);
                $composer.p(false);
                $composer.p(true);
            } else {
                $composer.S(847219262);
            }
            $composer.p(false);
            $composer.p(true);
            if ((Boolean) showMenu.getValue()) {
                $composer.S(-757628822);
                boolean menuChanged = $composer.i(this);
                Object onDismissMenu = $composer.H();
                if (menuChanged || onDismissMenu == empty) {
                    onDismissMenu = new MainActions(this, 1);
                    $composer.c0(onDismissMenu);
                }
                renderMenu((i3.a_2) onDismissMenu, $composer, overlaysChanged);
            } else {
                $composer.S(-2033839112);
            }
            $composer.p(false);
            // The overlays follow in a fixed order: menu, then the pending-sniff dialog, then the
            // battery dialog. Each depends only on its own state, so several can be composed in
            // the same pass.
            PendingFile pending = (PendingFile) pendingSniff.getValue();
            if (pending == null) {
                $composer.S(-2011603743);
            } else {
                $composer.S(-2011603742);
                renderBottomSheet(pending, $composer, overlaysChanged);
            }
            $composer.p(false);
            if ((Boolean) showBatteryPrompt.getValue()) {
                $composer.S(-757625383);
                renderTopBar(selfChanged, $composer);
            } else {
                $composer.S(-2033839112);
            }
            $composer.p(false);
        } else {
            $composer.N();
        }
        q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MainBarContent(this, $changed, 1);
        }
    }

    /** Hộp thoại cho link đang chờ người dùng quyết định tải. */
    public final void renderBottomSheet(PendingFile pending, o_2 $composer, int $changed) {
        // Uses the same N1.a call shape as renderTopBar, with MainActions(this, 3) as onDismiss.
        // DownloadScreenLambda and MultiLambda both carry pending, and sniffDialogTitle fills the
        // title slot.
        $composer.T(1133035429);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.g(pending) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(this) ? 32 : 16;
        }
        if ($composer.K($dirty & 1, ($dirty & 0x13) != 18)) {
            boolean thisChanged = $composer.i(this);
            Object onDismiss = $composer.H();
            if (thisChanged || onDismiss == k_2.a) {
                onDismiss = new MainActions(this, 3);
                $composer.c0(onDismiss);
            }
            N1.a((i3.a_2) onDismiss, T.j_2.d(644476909, new DownloadScreenLambda(2, this, pending), $composer), null,
                    T.j_2.d(-1002886033, new MainBarContent(this, 6), $composer),
                    DownloadNotifications.sniffDialogTitle,
                    T.j_2.d(821036850, new MultiLambda(1, pending), $composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1772592);
        } else {
            $composer.N();
        }
        q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ForwardingContent(this, pending, $changed, 0);
        }
    }

    /** Một dòng trong danh sách link bắt được. */
    public final void renderTaskItem(DetectedMedia item, i3.c_2 onClick, o_2 $composer, int $changed) {
        // Builds one row from item and onClick through ContentLambda(2, …). Both arguments count
        // in the dirty mask, and the restart lambda HostActionLambda carries both back for a
        // re-run.
        $composer.T(-1126967301);
        int $dirty = ($composer.i(item) ? 4 : 2) | $changed | ($composer.i(onClick) ? 32 : 16);
        if ($composer.K($dirty & 1, ($dirty & 0x13) != 18)) {
            N1.c(androidx.compose.foundation.layout.b_2.g(c_2.a, 0.0F, 4, 1), null, null, null,
                    T.j_2.d(742300013, new ContentLambda(2, item, onClick), $composer), $composer, 196614);
        } else {
            $composer.N();
        }
        q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new HostActionLambda(this, item, onClick, $changed, 1);
        }
    }

    /** Bảng menu. */
    public final void renderMenu(i3.a_2 onDismiss, o_2 $composer, int $changed) {
        // onDismiss goes both to o1_2.a and into the ContentLambda content. Only the onDismiss
        // bits of $dirty, mask 0xe, are forwarded to o1_2.a.
        $composer.T(-867628031);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.i(onDismiss) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.i(this) ? 32 : 16;
        }
        if ($composer.K($dirty & 1, ($dirty & 0x13) != 18)) {
            o1_2.a(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    T.j_2.d(-1750331580, new ContentLambda(1, this, onDismiss), $composer), $composer, $dirty & 0xe);
        } else {
            $composer.N();
        }
        q0_2 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ForwardingContent(this, onDismiss, $changed, 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c.o_2.a(this);

        // WebView duyệt web; client của nó theo dõi request để dò link tải được.
        WebView wv = new WebView(this);
        // JavaScript and DOM storage are enabled, and file access, multiple windows and
        // script-opened windows are disabled. Mixed content uses compatibility mode, and zoom is
        // allowed by pinch without on-screen controls.
        WebSettings ws = wv.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadWithOverviewMode(true);   // thu nhỏ trang vừa màn hình
        ws.setUseWideViewPort(true);
        ws.setBuiltInZoomControls(true);    // cho phép pinch-zoom
        ws.setDisplayZoomControls(false);   // ẩn zoom controls.
        ws.setSupportZoom(true);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        ws.setSupportMultipleWindows(false);
        ws.setJavaScriptCanOpenWindowsAutomatically(false);
        ws.setAllowFileAccess(false);
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are accepted for this particular WebView, and onPause flushes the
        // cookie store.
        CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true);
        wv.setWebViewClient(new BrowserWebViewClient(this));
        wv.setWebChromeClient(new BrowserChromeClient(this));
        wv.setDownloadListener(new DownloadStartListener(this));
        webView = wv;
        // Captured after the settings are applied. enqueueDownload stores this string in every
        // DownloadTask it creates.
        userAgent = wv.getSettings().getUserAgentString();

        // The WebView must already be assigned, because handleIntent loads into it. The saved
        // start page from the settings is loaded only when the intent gave no URL.
        if (!handleIntent(getIntent())) {
            PrefsHolder prefs = DownloadNotifications.getApp().settings;
            webView.loadUrl(prefs.getHomeUrl());
        }

        // Còn tác vụ đang chờ thì khởi động lại service tải.
        Iterable queued = (Iterable) ((w3.z_2) DownloadNotifications.getApp().getRepository().tasks).e.getValue();
        // The instanceof test lets any non-Collection Iterable through, while an empty Collection
        // skips the loop. The service is started at most once here, at the first QUEUED task
        // found.
        if (!(queued instanceof Collection) || !((Collection) queued).isEmpty()) {
            for (Object element : queued) {
                if (((DownloadTask) element).status == TaskStatus.QUEUED) {
                    startForegroundService(new Intent(this, DownloadService.class));
                    break;
                }
            }
        }

        MainBarContent mainBarContent = new MainBarContent(this, 0);
        d.d_2.a(this, new T.d_2(94092526, mainBarContent, true));

        v_2.t(P_2.e(this), null, null, new LaunchSniffCoroutine(this, null), 3);
    }

    @Override
    public final void onDestroy() {
        // The WebView is destroyed before super.onDestroy and the field is not reset, so no code
        // may use webView after this point.
        webView.destroy();
        super.onDestroy();
    }

    // Mở bằng Chia sẻ/URL từ app khác: nạp link đó vào WebView.
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The boolean result is ignored here. An intent without a usable URL leaves the current
        // page in place, unlike onCreate, which then loads the home page.
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        // Pausing the WebView and flushing cookies before super.onPause writes the session's
        // cookies to storage while the activity is still in a valid state.
        webView.onPause();
        CookieManager.getInstance().flush();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resumes after super.onResume, the reverse of the order onPause uses.
        webView.onResume();
    }

    // Thêm link bắt được vào danh sách và bắt đầu kiểm tra nó.
    public final void startSniffedDownload(MediaType mediaType, String url, String referer) {
        // Both guards run before any UI work. ignoredUrls rejects the exact URL and activeUrls.add
        // rejects a key already seen, so repeated requests for one media file produce only one
        // DetectedMedia.
        if (!ignoredUrls.contains(url)) {
            if (activeUrls.add(mediaType == MediaType.HLS ? url : g.r0(g.r0(url, '#'), '?'))) {
                // The new item takes the selectedIndex current at this moment, the status text
                // "Đang kiểm tra…", -1L, an empty list and false. DownloadUiTask posts it to the
                // UI thread, and LoadDownloadCoroutine on d_2.g receives the same object.
                DetectedMedia newSniff = new DetectedMedia(url, mediaType, referer, selectedIndex, "Đang kiểm tra…", -1L,
                        null, EmptyList.INSTANCE, null, false);
                runOnUiThread(new DownloadUiTask(newSniff, this));
                q_2 scope = P_2.e(this);
                v_2.t(scope, d_2.g, null, new LoadDownloadCoroutine(this, newSniff, null), 2);
            }
        }
    }

    public final void enqueueDownload(DownloadKind kind, String videoUrl, String title, String referer, String extra) {
        // Every download goes to the fixed Vweb subfolder of the public Downloads directory. This
        // same path string is both the comparison key for existing tasks and the dir stored in the
        // new task.
        File absFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Vweb");
        DownloadRepository repo = DownloadNotifications.getApp().getRepository();
        Iterable tasks = (Iterable) ((w3.z_2) repo.tasks).e.getValue();
        // Tên tệp đã dùng bởi các tác vụ chưa xong trong cùng thư mục.
        ArrayList list = new ArrayList<>();
        for (Object element : tasks) {
            DownloadTask task = (DownloadTask) element;
            // Only unfinished tasks in the same folder reserve names. A DONE task's name is left
            // to FileNames.uniqueFileName, which also gets the folder to check.
            if (j_2.a(task.dir, absFolder.getPath()) && task.status != TaskStatus.DONE) {
                list.add(element);
            }
        }
        // Only the file names of the matching tasks are kept and then turned into a set, so
        // duplicate names among unfinished tasks collapse into one entry.
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object element = list.get(index);
            index++;
            names.add(((DownloadTask) element).fileName);
        }
        Set takenNames = CollectionsKt.toSet(names);

        // Làm sạch tên tệp, giữ phần đuôi và giới hạn 100 ký tự cho phần tên.
        String fileName = "tep_tai";
        // Each FORBIDDEN_CHARS match is replaced by a space, and each WHITESPACE match by one
        // space. If the result is empty after g.t0 and g.u0, base falls back to tep_tai.
        String cleaned = ((Pattern) FileNames.FORBIDDEN_CHARS.f).matcher(title).replaceAll(" ");
        String collapsed = ((Pattern) FileNames.WHITESPACE.f).matcher(cleaned).replaceAll(" ");
        String base = g.u0(g.t0(collapsed).toString(), '.', ' ');
        if (base.length() == 0) {
            base = "tep_tai";
        }
        // The extension comes from extractExtension. When it is non-empty, g.c0 is given its
        // length plus one, matching the dot that is added back when the name is rebuilt.
        String extension = FileNames.extractExtension(base);
        String stem = g.t0(g.s0(extension.length() != 0 ? g.c0(base, extension.length() + 1) : base, 100)).toString();
        // There are four cases. No extension and an empty stem keeps tep_tai, and no extension
        // with stem clip gives clip. Extension mp4 with an empty stem gives tep_tai.mp4, and stem
        // clip with mp4 gives clip.mp4.
        if (extension.length() == 0) {
            if (stem.length() != 0) {
                fileName = stem;
            }
        } else {
            if (stem.length() != 0) {
                fileName = stem;
            }
            fileName = fileName + "." + extension;
        }
        // uniqueFileName receives the folder and the names reserved by unfinished tasks. The name
        // it returns is what the task stores and the toast shows.
        String uniqueName = FileNames.uniqueFileName(absFolder, fileName, takenNames);
        String id = UUID.randomUUID().toString();
        String ua = this.userAgent;
        String folder = absFolder.getPath();
        // Each task gets a random UUID as its id, the captured userAgent, status QUEUED and the
        // current time in milliseconds. The remaining fields start at zero or null.
        DownloadTask task = new DownloadTask(id, kind, videoUrl, referer, ua, uniqueName, folder, TaskStatus.QUEUED,
                System.currentTimeMillis(), 0L, 0L, null, 0, 0, null, extra, 65024);
        // The list is read and replaced inside one synchronized block on repo.lock, so another
        // writer holding that lock cannot interleave and drop this task. The collection holding
        // the new task comes first in plus, ahead of the existing tasks.
        synchronized (repo.lock) {
            w3.N_2 state = (w3.N_2) repo.mutableTasks;
            List updated = CollectionsKt.plus((Collection) f_2.E(task), (Iterable) ((w3.N_2) repo.mutableTasks).getValue());
            state.j(null, updated);
        }
        // save runs after the lock is released. startForegroundService is called on every enqueue,
        // whether or not the service is already running.
        repo.save();
        startForegroundService(new Intent(this, DownloadService.class));
        Toast.makeText(this, "Đã thêm vào danh sách tải:\n" + uniqueName, Toast.LENGTH_SHORT).show();

        // Hỏi bỏ tối ưu pin một lần duy nhất.
        PrefsHolder prefs = DownloadNotifications.getApp().settings;
        // The flag is written only when a prompt is about to be shown. If the app is already
        // exempt, batteryAsked stays false and the check repeats on the next enqueue. A null
        // PowerManager counts as not exempt.
        if (!prefs.preferences.getBoolean("batteryAsked", false)) {
            PowerManager pm = getSystemService(PowerManager.class);
            if (pm == null || !pm.isIgnoringBatteryOptimizations(getPackageName())) {
                PrefsHolder prefs2 = DownloadNotifications.getApp().settings;
                SharedPreferences sp = prefs2.preferences;
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("batteryAsked", true);
                editor.apply();
                showBatteryPrompt.setValue(Boolean.TRUE);
            }
        }
    }

    /** Thoát chế độ xem toàn màn hình (custom view) nếu đang mở. */
    public final void exitFullscreen() {
        g0_2 fullscreen = customView;
        // Returns at once when no custom view is shown, so repeated calls do nothing.
        if ((View) fullscreen.getValue() == null) return;
        // The state is cleared first, so the full-screen box leaves the Compose tree. The WebView
        // is then told through its callback that the view is hidden, and the callback is dropped.
        fullscreen.setValue(null);
        WebChromeClient.CustomViewCallback callback = customViewCallback;
        if (callback != null) {
            callback.onCustomViewHidden();
        }
        customViewCallback = null;
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        j0_2 viewHolder = new j0_2(decorView);
        // Hiện lại các thanh hệ thống.
        ((WindowInsetsController) (Build.VERSION.SDK_INT >= 35 ? new e1.E_2(window, viewHolder)
                : new s_2(window, viewHolder)).e).show(519);
        // The orientation is set back to unspecified, so the system chooses it again after
        // full-screen playback.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    // Lấy URL từ intent VIEW (dữ liệu) hoặc SEND (link đầu tiên trong văn bản) và nạp vào WebView.
    public final boolean handleIntent(Intent intent) {
        String action;
        // A null intent or null action leads to a null rawText, so the method returns false
        // without touching webView.
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        String rawText;
        if (action != null) {
            int hashCode = action.hashCode();
            // The hashCode comparison only narrows the choice; equals still confirms the action
            // string. Any other action yields null.
            if (hashCode != -1173264947) {
                if (hashCode == -1173171990 && action.equals("android.intent.action.VIEW")) {
                    rawText = intent.getDataString();
                } else {
                    rawText = null;
                }
            } else if (action.equals("android.intent.action.SEND")) {
                String sharedText = intent.getStringExtra("android.intent.extra.TEXT");
                if (sharedText != null) {
                    // Only the first http or https URL in the shared text is taken. The match
                    // stops at the first whitespace, so punctuation attached to the end of the
                    // URL, such as a final period, stays part of it.
                    Pattern pattern = Pattern.compile("https?://\\S+");
                    Matcher matcher = pattern.matcher(sharedText);
                    r3.e_2 match = r1.c_2.f(matcher, 0, sharedText);
                    if (match != null) {
                        rawText = match.a.group();
                    } else {
                        rawText = null;
                    }
                } else {
                    rawText = null;
                }
            } else {
                rawText = null;
            }
        } else {
            rawText = null;
        }
        if (rawText == null) {
            return false;
        }
        // The string is loaded as it was obtained. Returning true tells onCreate that a page was
        // requested, so the home page is not loaded.
        webView.loadUrl(rawText);
        return true;
    }
}
