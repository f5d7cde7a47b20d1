/*
 * Supplies the composable bodies for MainActivity's screen, picked by selector. Some branches
 * forward straight to an activity render method, and one wraps lambda 5 in
 * DownloadNotifications.ThemedContent. Three build dialog buttons whose action is a MainActions
 * with selector 10, 11 or 12, kept through the composer. One draws a stop or reload icon chosen
 * from the activity's progress. Icon vectors are built once and kept in static fields shared by
 * every instance.
 */
package app.download.ui;

import I.F0_2;
import I.N1;

import java.util.ArrayList;

import vn.garbero.MainActivity;

/**
 * Các lambda Compose hai tham số (composer, cờ thay đổi) của {@link MainActivity},
 * chọn theo selector.
 */
public final class MainBarContent implements i3.e_2 {

    public final MainActivity activity;
    public final int selector;

    public MainBarContent(MainActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    public MainBarContent(MainActivity activity, int flags, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // Giá trị đánh dấu slot remember còn trống
        L.T_2 empty = L.k_2.a;
        switch (selector) {
            case 0: {// nội dung bọc trong theme, bên trong là lambda #5
                L.o_2 composer = (L.o_2) p1;
                int changed = ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                // K receives bit 0 of changed and whether its low two bits differ from 2; when it
                // returns false, N runs instead of ThemedContent, as with changed 2.
                if (composer.K(changed & 1, (changed & 3) != 2)) {
                    // Selector 5 supplies the inner body and calls renderContent with flags 0, so
                    // both this path and selector 1 end in renderContent, with 0 and L.b_2.v(1)
                    // respectively.
                    DownloadNotifications.ThemedContent(T.j_2.d(-654407837, new MainBarContent(activity, 5), composer), composer, 6);
                } else {
                    composer.N();
                }
                return V2.n_2.a;
            }
            case 1: {
                L.o_2 composer = (L.o_2) p1;
                ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                // Unlike selector 5, there is no K check here, and renderContent is called on
                // every invocation with L.b_2.v(1).
                activity.renderContent(L.b_2.v(1), composer);
                return V2.n_2.a;
            }
            case 2: {// nút xác nhận yêu cầu bỏ tối ưu pin
                L.o_2 composer = (L.o_2) p1;
                int intValue = ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                if (composer.K(intValue & 1, (intValue & 3) != 2)) {
                    // A new MainActions(activity, 10) is built only when i reports true for the
                    // activity or H returns the empty marker, and it is then handed to c0;
                    // otherwise the object from H is reused, so the handler is not reallocated on
                    // each pass.
                    boolean changed = composer.i(activity);
                    Object value = composer.H();
                    if (changed || value == empty) {
                        value = new MainActions(activity, 10);
                        composer.c0(value);
                    }
                    // The stored action, selector 10, requests the exemption and then clears
                    // showBatteryPrompt; it is passed with composableLambda27 to N1.h.
                    N1.h((i3.a_2) value, null, false, null, null, null, DownloadNotifications.composableLambda27, composer, 805306368, 510);
                } else {
                    composer.N();
                }
                return V2.n_2.a;
            }
            case 3: {// nút đóng hộp thoại tối ưu pin
                L.o_2 composer = (L.o_2) p1;
                int intValue = ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                if (composer.K(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.i(activity);
                    Object value = composer.H();
                    if (changed || value == empty) {
                        // Follows the same pattern as selector 2 but stores selector 11, which
                        // only clears showBatteryPrompt.
                        value = new MainActions(activity, 11);
                        composer.c0(value);
                    }
                    N1.h((i3.a_2) value, null, false, null, null, null, DownloadNotifications.composableLambda28, composer, 805306368, 510);
                } else {
                    composer.N();
                }
                return V2.n_2.a;
            }
            case 4: {
                L.o_2 composer = (L.o_2) p1;
                ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                // renderTopBar gets L.b_2.v(1) on every call, with no K check, like selector 1.
                activity.renderTopBar(L.b_2.v(1), composer);
                return V2.n_2.a;
            }
            case 5: {
                L.o_2 composer = (L.o_2) p1;
                int changed = ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                if (composer.K(changed & 1, (changed & 3) != 2)) {
                    // Called with flags 0, unlike selector 1, which passes L.b_2.v(1); this is the
                    // body that selector 0 wraps.
                    activity.renderContent(0, composer);
                } else {
                    composer.N();
                }
                return V2.n_2.a;
            }
            case 6: {// nút bỏ qua pendingSniff
                L.o_2 composer = (L.o_2) p1;
                int intValue = ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                if (composer.K(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.i(activity);
                    Object value = composer.H();
                    if (changed || value == empty) {
                        // Selector 12 clears pendingSniff, the same effect as MainActions selector
                        // 3, and is paired here with composableLambda25.
                        value = new MainActions(activity, 12);
                        composer.c0(value);
                    }
                    N1.h((i3.a_2) value, null, false, null, null, null, DownloadNotifications.composableLambda25, composer, 805306368, 510);
                } else {
                    composer.N();
                }
                return V2.n_2.a;
            }
            case 7: {// biểu tượng Dừng/Tải lại tuỳ tiến độ tải trang
                L.o_2 composer = (L.o_2) p1;
                int changed = ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                if (composer.K(changed & 1, (changed & 3) != 2)) {
                    // Progress 42 takes the Filled.Close branch and 100 takes the Filled.Refresh
                    // branch, matching MainActions selector 9, which stops below 100 and reloads
                    // otherwise.
                    if (activity.progress.g() < 100) {
                        // Each branch opens with S under its own key and ends with p(false); keep
                        // these calls paired when changing either branch.
                        composer.S(-1633595581);
                        j0.d_2 imageVector = m0.c_2.b;
                        // m0.c_2.b is a static cache: the path is built only while it is null and
                        // the result is stored back, so later passes and other instances reuse the
                        // same vector.
                        if (imageVector == null) {
                            j0.c_2 failVerify = new j0.c_2("Filled.Close", false);
                            int blue = j0.x_2.a;
                            e0.G solidColor = new e0.G(e0.o_2.b);
                            C3.l_2 builder = new C3.l_2(2);
                            // Each builder call appends to builder.a in order, and that list is
                            // what j0.c_2.a receives below, so reordering these calls changes the
                            // drawn shape.
                            builder.h(19.0f, 6.41f);
                            builder.f(17.59f, 5.0f);
                            builder.f(12.0f, 10.59f);
                            builder.f(6.41f, 5.0f);
                            builder.f(5.0f, 6.41f);
                            builder.f(10.59f, 12.0f);
                            builder.f(5.0f, 17.59f);
                            builder.f(6.41f, 19.0f);
                            builder.f(12.0f, 13.41f);
                            builder.f(17.59f, 19.0f);
                            builder.f(19.0f, 17.59f);
                            builder.f(13.41f, 12.0f);
                            builder.c();
                            // The filled list and solidColor are added to failVerify before b() is
                            // read for the vector.
                            j0.c_2.a(failVerify, builder.a, solidColor);
                            imageVector = failVerify.b();
                            m0.c_2.b = imageVector;
                        }
                        F0_2.a(imageVector, "Dừng tải trang", null, 0L, composer, 48);
                        composer.p(false);
                    } else {
                        composer.S(-1633592860);
                        // Uses the same build-once caching as the close icon, through the static
                        // K2.f_2.a_3.
                        j0.d_2 refresh = K2.f_2.a_3;
                        if (refresh == null) {
                            j0.c_2 failVerify = new j0.c_2("Filled.Refresh", false);
                            int blue = j0.x_2.a;
                            e0.G solidColor = new e0.G(e0.o_2.b);

                            C3.l_2 replayBuilder = new C3.l_2(2);
                            replayBuilder.h(17.65F, 6.35F);
                            j0.h_2 arc = new j0.h_2(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                            // nodes is the builder's own list, so the arc and the j0.r_2 node
                            // added directly sit in sequence between the builder calls, and moving
                            // those adds moves them in the path.
                            ArrayList nodes = replayBuilder.a;
                            nodes.add(arc);
                            replayBuilder.d(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                            replayBuilder.i(3.57F, 8.0F, 7.99F, 8.0F);
                            replayBuilder.d(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                            replayBuilder.e(-2.08F);
                            replayBuilder.d(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                            replayBuilder.d(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                            replayBuilder.i(2.69F, -6.0F, 6.0F, -6.0F);
                            replayBuilder.d(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                            replayBuilder.f(13.0F, 11.0F);
                            replayBuilder.e(7.0F);
                            nodes.add(new j0.r_2(4));
                            replayBuilder.g(-2.35F, 2.35F);
                            replayBuilder.c();

                            j0.c_2.a(failVerify, nodes, solidColor);

                            refresh = failVerify.b();
                            K2.f_2.a_3 = refresh;
                        }
                        F0_2.a(refresh, "Tải lại trang", null, 0L, composer, 48);
                        composer.p(false);
                    }
                } else {
                    composer.N();
                }
                return V2.n_2.a;
            }
            default: {
                L.o_2 composer = (L.o_2) p1;
                ((Integer) p2).intValue();
                int mainFlags = MainActivity.NO_FLAGS;
                // The default branch passes L.b_2.v(1) to renderUrlField on every call, with no K
                // check.
                activity.renderUrlField(L.b_2.v(1), composer);
                return V2.n_2.a;
            }
        }
    }
}
