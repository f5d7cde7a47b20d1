package app.download.ui;

import I.N1;

import L.Q0_2;

import vn.garbero.DownloadsActivity;

/**
 * Three-argument composable lambdas that read a state. Kind 0 is the actions slot of the downloads
 * screen's top bar: one text button that hides the finished tasks (ActionThunk kind 0).
 */
public final class StateLambda implements i3.f_2 {
    public final int kind;
    public final Object state;
    public final Object owner;

    public StateLambda(int kind, Object state, Object owner) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object e(Object scope, Object rawComposer, Object changed) {
        Q0_2 tasks = (Q0_2) state;
        DownloadsActivity activity = (DownloadsActivity) owner;
        L.o_2 composer = (L.o_2) rawComposer;
        int flags = (Integer) changed;
        j3.j_2.e((t.O_2) scope, "$this$TopAppBar");
        if (composer.K(flags & 1, (flags & 0x11) != 16)) {
            // The click action is kept in the slot and rebuilt only when the task state or the
            // activity changes.
            boolean actionChanged = composer.g(tasks) | composer.i(activity);
            Object hideDone = composer.H();
            if (actionChanged || hideDone == L.k_2.a) {
                hideDone = new ActionThunk(0, tasks, activity);
                composer.c0(hideDone);
            }
            N1.h((i3.a_2) hideDone, null, false, null, null, null, DownloadNotifications.composableLambda2, composer, 805306368, 510);
        } else {
            composer.N();
        }
        return V2.n_2.a;
    }
}
