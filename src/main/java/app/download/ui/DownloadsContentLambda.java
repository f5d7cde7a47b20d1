/*
 * Draws DownloadsActivity's Compose content along one of four branches picked by kind, each time g
 * is called with a composer and an Integer. Kind 0 wraps a new kind-1 instance, made through
 * j_2.d, in ThemedContent; kind 1 and kind 2 both call DownloadsScreen, with 0 or with b_2.v(1).
 * Any other kind passes an ActivityClosure kept by the composer, together with composableLambda1,
 * to N1.e.
 */
package app.download.ui;

import I.N1;

import L.b_2;
import L.k_2;
import L.o_2;

import T.j_2;

import V2.n_2;

import actions.ActivityClosure;

import i3.a_2;
import i3.e_2;

import vn.garbero.DownloadsActivity;

// Nội dung Compose của DownloadsActivity; kind chọn nhánh cần vẽ.
public final class DownloadsContentLambda implements e_2 {

    /**
     * Fixed at construction; 0, 1 and 2 pick their own cases and every other value falls to the
     * default branch.
     */
    public final int kind;
    public final DownloadsActivity activity;

    /**
     * index is ignored: this constructor always builds kind 2, the branch that calls
     * DownloadsScreen without the K check.
     */
    public DownloadsContentLambda(DownloadsActivity activity, int index) {
        kind = 2;
        this.activity = activity;
    }

    /**
     * The byte only tells this overload apart from the two-argument one and is not stored; kind is
     * kept as given.
     */
    public DownloadsContentLambda(DownloadsActivity activity, int kind, byte b) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object g(Object o, Object o1) {
        int index = kind;
        n_2 unit = n_2.a;
        boolean flag = false;
        DownloadsActivity activity = this.activity;
        switch (index) {
            case 0:
                {
                    o_2 composer = (o_2) o;
                    int changed = (Integer) o1;
                    int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                    // Same K guard as in ThemedContent; when it passes, ThemedContent receives 6
                    // as its own changed value rather than this call's.
                    if (composer.K(changed & 1, (changed & 3) != 2)) {
                        DownloadNotifications.ThemedContent(j_2.d(-1190407941, new DownloadsContentLambda(activity, 1, (byte) 0), composer), composer, 6);
                    } else {
                        composer.N();
                    }
                    return unit;
                }
            case 1:
                {
                    o_2 composer = (o_2) o;
                    int changed = (Integer) o1;
                    int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                    if (composer.K(changed & 1, (changed & 3) != 2)) {
                        activity.DownloadsScreen(0, composer);
                    } else {
                        composer.N();
                    }
                    return unit;
                }
            case 2:
                {
                    // The Integer argument is only touched by getClass, so a null second argument
                    // throws a NullPointerException while its value is otherwise unused.
                    o_2 composer = (o_2) o;
                    ((Integer) o1).getClass();
                    int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                    activity.DownloadsScreen(b_2.v(1), composer);
                    return unit;
                }
            default:
                {
                    o_2 composer = (o_2) o;
                    int changed = (Integer) o1;
                    int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                    if (composer.K(changed & 1, (changed & 3) != 2 ? true : flag)) {
                        // A new ActivityClosure(2, activity) is made and stored with c0 only when
                        // i reports a change for the activity or H returns k_2.a; otherwise the
                        // value from H is reused across calls.
                        boolean activityChanged = composer.i(activity);
                        Object value = composer.H();
                        if (activityChanged || value == k_2.a) {
                            value = new ActivityClosure(2, activity);
                            composer.c0(value);
                        }
                        // value is cast to a_2 here, so whatever H hands back on the reuse path
                        // has to be an a_2.
                        N1.e((a_2) value, null, false, null, DownloadNotifications.composableLambda1, composer, 196608, 30);
                    } else {
                        composer.N();
                    }
                    return unit;
                }
        }
    }
}
