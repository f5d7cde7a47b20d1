/*
 * Builds four pieces of download and settings UI, chosen by kind. Kind 0 lays out a column with a
 * task's file name, a spacer and a clickable row holding a switch and a label that depends on
 * whether the task is DONE. Kind 1 fills a top bar's slots with a DownloadsContentLambda and a
 * StateLambda. Kind 2 shows a button whose click enqueues a PendingFile through ActionThunk kind
 * 1, and any other kind shows a SettingsActivity label. Kinds 0 to 2 run their body only when c.K
 * accepts the low bits of the changed flags, and call c.N otherwise.
 */
package app.download.ui;

import I.I2_2;
import I.N1;

import L.Q0_2;
import L.k0_2;

import app.download.DownloadTask;
import app.download.TaskStatus;

import vn.garbero.DownloadsActivity;
import vn.garbero.MainActivity;
import vn.garbero.SettingsActivity;

public final class DownloadScreenLambda implements i3.e_2 {
    public final int kind;
    public final Object activityRef;
    public final Object stateRef;

    public DownloadScreenLambda(int i1, Object o, Object o1) {
        this.kind = i1;
        this.activityRef = o;
        this.stateRef = o1;
    }

    /**
     * The int is ignored: this always builds kind 3, which takes the default branch and shows
     * errorMessage through SettingLabel.
     */
    public DownloadScreenLambda(SettingsActivity targetActivity, String errorMessage, int i) {
        this(3, targetActivity, errorMessage);
    }

    @Override
    public final Object g(Object anyObject0, Object anyObject1) {
        // Kinds 0 and 2 compare c.H's result against this sentinel to decide when to build and
        // store a new callback.
        L.T_2 emptySingleton = L.k_2.a;
        switch (this.kind) {
            case 0: {
                final DownloadTask item = (DownloadTask) this.activityRef;
                final L.Y_2 switchState = (L.Y_2) this.stateRef;
                L.o_2 c = (L.o_2) anyObject0;
                int changed = ((Integer) anyObject1).intValue();
                int classInit = DownloadsActivity.DEFAULT_INDEX;
                // Example: changed 2 gives K(0, false), and the else branch calls c.N; changed 3
                // gives K(1, true).
                if (c.K(changed & 1, (changed & 3) != 2)) {
                    t.b_2 arrangement = t.j_2.a;
                    t.r_2 rememberedColumn = t.q_2.a(c);
                    int currentComposition = c.P;
                    k0_2 rawComposition = c.m();
                    X.m_2 comp = X.m_2.a;
                    X.p_2 finalCb = X.a_2.c(c, comp);
                    u0.j_2.c.getClass();
                    final u0.z_2 rootNode = u0.i_2.b;
                    c.V();
                    // c.O chooses between c.l with rootNode and c.f0, and the row at 191 makes the
                    // same choice.
                    if (c.O) {
                        c.l(rootNode);
                    } else {
                        c.f0();
                    }
                    L.b_2.s(c, u0.i_2.e, rememberedColumn);
                    L.b_2.s(c, u0.i_2.d, rawComposition);
                    u0.h_2 trackableState = u0.i_2.f;
                    // The stored value is refreshed through B2.n_2.r when c.O is set or when c.H
                    // no longer equals currentComposition.
                    if (c.O || !j3.j_2.a(c.H(), currentComposition)) {
                        B2.n_2.r(currentComposition, c, currentComposition, trackableState);
                    }
                    L.b_2.s(c, u0.i_2.c, finalCb);
                    String desc = item.fileName;
                    I2_2.b(desc, null, 0L, 0L, 0L, null, 0L, 2, false, 3, 0, null, c, 0, 3120, 120830);
                    t.c_2.a(c, androidx.compose.foundation.layout.c_2.b(comp, 8));
                    // A ToggleAction on switchState is built and stored with c.c0 only when c.H
                    // returns the sentinel; otherwise whatever c.H returned becomes the row's
                    // click action.
                    Object keyHolder = c.H();
                    if (keyHolder == emptySingleton) {
                        keyHolder = new ToggleAction(switchState, 0);
                        c.c0(keyHolder);
                    }
                    X.p_2 clickMod = androidx.compose.foundation.a_2.d(null, (i3.a_2) keyHolder, 7);
                    X.g horzArrangement = X.c_2.o;
                    t.N_2 rememberedRow = t.M_2.a(t.j_2.a, horzArrangement, c, 48);
                    int rowCompositionVal = c.P;
                    k0_2 rowRawComposition = c.m();
                    X.p_2 rowFinalCb = X.a_2.c(c, clickMod);
                    c.V();
                    if (c.O) {
                        c.l(rootNode);
                    } else {
                        c.f0();
                    }
                    L.b_2.s(c, u0.i_2.e, rememberedRow);
                    L.b_2.s(c, u0.i_2.d, rowRawComposition);
                    u0.h_2 rowState = u0.i_2.f;
                    if (c.O || !j3.j_2.a(c.H(), rowCompositionVal)) {
                        B2.n_2.r(rowCompositionVal, c, rowCompositionVal, rowState);
                    }
                    L.b_2.s(c, u0.i_2.c, rowFinalCb);
                    // The switch reads switchState on each pass, and its change callback is a
                    // SetValueAction, cached the same way, that writes the new Boolean back.
                    boolean checked = ((Boolean) switchState.getValue()).booleanValue();
                    Object clickChild = c.H();
                    if (clickChild == emptySingleton) {
                        clickChild = new SetValueAction(switchState, 0);
                        c.c0(clickChild);
                    }
                    I.W_2.a(checked, (i3.c_2) clickChild, null, false, null, c, 48);
                    // DONE tasks get the first fixed label and every other status gets the second.
                    String labelVal = item.status == TaskStatus.DONE ? "Xóa luôn tệp trên điện thoại" : "Xóa luôn phần đã tải dở";
                    I2_2.b(labelVal, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                    // The two c.p(true) calls close the row and then the column, matching the two
                    // c.V calls above in reverse order.
                    c.p(true);
                    c.p(true);
                } else {
                    c.N();
                }
                return V2.n_2.a;
            }
            case 1: {
                DownloadsActivity selfInstance = (DownloadsActivity) this.activityRef;
                Q0_2 itemsFlow = (Q0_2) this.stateRef;
                L.o_2 c = (L.o_2) anyObject0;
                int changedEffect = ((Integer) anyObject1).intValue();
                int classInit = DownloadsActivity.DEFAULT_INDEX;
                if (c.K(changedEffect & 1, (changedEffect & 3) != 2)) {
                    // Both slot contents are wrapped by T.j_2.d with fixed integer keys, and
                    // itemsFlow reaches only the StateLambda slot.
                    I.u_2.b(DownloadNotifications.topBarTitle, null,
                            T.j_2.d(1715202241, new DownloadsContentLambda(selfInstance, 3, (byte) 0), c),
                            T.j_2.d(-429071574, new StateLambda(0, itemsFlow, selfInstance), c), 0.0f, null, null, c, 3462, 242);
                } else {
                    c.N();
                }
                return V2.n_2.a;
            }
            case 2: {
                MainActivity globalState = (MainActivity) this.activityRef;
                PendingFile current = (PendingFile) this.stateRef;
                L.o_2 c = (L.o_2) anyObject0;
                int needsCompose = ((Integer) anyObject1).intValue();
                int classInit = MainActivity.NO_FLAGS;
                if (c.K(needsCompose & 1, (needsCompose & 3) != 2)) {
                    // Both c.i and c.g always run because | does not short-circuit. If either
                    // returns true or the slot is empty, a new ActionThunk for the current
                    // PendingFile replaces the stored one.
                    boolean sourceHash = c.i(globalState);
                    boolean destHash = c.g(current);
                    Object callback = c.H();
                    if (sourceHash | destHash || callback == emptySingleton) {
                        callback = new ActionThunk(1, globalState, current);
                        c.c0(callback);
                    }
                    N1.h((i3.a_2) callback, null, false, null, null, null, DownloadNotifications.downloadButtonLabel, c, 805306368, 510);
                } else {
                    c.N();
                }
                return V2.n_2.a;
            }
            default: {
                SettingsActivity hostActivity = (SettingsActivity) this.activityRef;
                String label = (String) this.stateRef;
                L.o_2 c = (L.o_2) anyObject0;
                ((Integer) anyObject1).intValue();
                int classInit = SettingsActivity.STABILITY;
                // L.b_2.v(7) is passed whatever the incoming Integer is.
                hostActivity.SettingLabel(label, c, L.b_2.v(7));
                return V2.n_2.a;
            }
        }
    }
}
