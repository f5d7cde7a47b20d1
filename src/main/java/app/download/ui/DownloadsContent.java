/*
 * Draws Compose content chosen by kind, casting the state, scope and extra arguments differently
 * for each kind. Kind 0 fills one download card: the file name, a progress indicator, a status
 * line built from the task's status ordinal, speed and byte counts, and a row of buttons. Those
 * buttons use DownloadActionHandler or ActionLambda callbacks, which the composer keeps between
 * calls. Any other kind draws the list body: a message box when the list held in the state is
 * empty, and otherwise a list whose items come from a ListContentBuilder of kind 0. Both branches
 * return the shared unit value and call only composer.N() when composer.K returns false.
 */
package app.download.ui;

import kotlin.NoWhenBranchMatchedException;

import I.I2_2;
import I.L1_2;
import I.N1;
import I.Q2_2;
import I.R2_2;

import L.Q0_2;
import L.R0_2;
import L.k0_2;

import androidx.compose.foundation.layout.FillElement;

import app.callbacks.ActionLambda;
import app.download.DownloadKind;
import app.download.DownloadTask;
import app.download.TaskStatus;
import app.download.UnitFormat;
import app.flow.StringFormatter;

import java.util.List;

import vn.garbero.DownloadsActivity;

/** Compose content for one download card (kind 0) or for the body of the downloads list (other kinds). */
public final class DownloadsContent implements i3.f_2 {
    /**
     * Selects the branch in e: 0 for a card, anything else for the list body.
     */
    public final int kind;

    /**
     * A DownloadTask for kind 0; for other kinds a Q0_2 whose value is read as the list of tasks.
     */
    public final Object state;

    public final DownloadsActivity activity;

    /**
     * The remove action for kind 0; for other kinds an L.Y_2 that is passed on to the list
     * builder.
     */
    public final Object extra;

    public DownloadsContent(Object state, DownloadsActivity activity, Object extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public final Object e(Object scope, Object rawComposer, Object changed) {
        int kind = this.kind;
        V2.n_2 unit = V2.n_2.a;
        L.T_2 empty = L.k_2.a;
        X.m_2 modifierCompanion = X.m_2.a;
        Object extra = this.extra;
        DownloadsActivity activity = this.activity;
        Object state = this.state;
        switch (kind) {
            case 0: {
                DownloadTask download = (DownloadTask) state;
                i3.a_2 action = (i3.a_2) extra;
                t.s_2 cardScope = (t.s_2) scope;
                L.o_2 composer = (L.o_2) rawComposer;
                int flags = (Integer) changed;
                int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                j3.j_2.e(cardScope, "$this$Card");
                // The card body runs only when composer.K returns true. Its second argument is
                // false just when bits 0x01 and 0x10 of flags read as 0x10: flags 16 gives false,
                // while flags 17 or 0 give true.
                if (composer.K(flags & 1, (flags & 0x11) != 16)) {
                    // Inner padding of 14 around the card's column.
                    X.p_2 padded = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 14);
                    t.b_2 columnArrangement = t.j_2.a;
                    t.r_2 columnMeasure = t.q_2.a(composer);
                    // From here to the modifier setter the column follows a fixed sequence. The
                    // reference, locals and modifier are read, and composer.V runs. Then
                    // composer.l is called with the applier when composer.O is true, or
                    // composer.f0 otherwise. Finally the measure, locals, key hash and modifier
                    // are set, in that order. The button row and the empty-list box repeat the
                    // same sequence.
                    int compositionRef = composer.P;
                    k0_2 compositionLocals = composer.m();
                    X.p_2 columnModifier = X.a_2.c(composer, padded);
                    u0.j_2.c.getClass();
                    u0.z_2 applier = u0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(applier);
                    } else {
                        composer.f0();
                    }
                    u0.h_2 setMeasure = u0.i_2.e;
                    L.b_2.s(composer, setMeasure, columnMeasure);
                    u0.h_2 setLocals = u0.i_2.d;
                    L.b_2.s(composer, setLocals, compositionLocals);
                    u0.h_2 setRef = u0.i_2.f;
                    // The key hash is written only when composer.O is true or the value held by
                    // the composer differs from compositionRef.
                    if (composer.O || !j3.j_2.a(composer.H(), compositionRef)) {
                        StringFormatter.updateCompositeKeyHash(compositionRef, composer, compositionRef, setRef);
                    }
                    u0.h_2 setModifier = u0.i_2.c;
                    L.b_2.s(composer, setModifier, columnModifier);
                    String fileName = download.fileName;
                    TaskStatus status = download.status;
                    R0_2 themeKey = R2_2.a;
                    I2_2.b(fileName, null, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, ((Q2_2) composer.k(themeKey)).i, composer, 0, 3120, 55294);
                    t.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                    Float progress = download.progressFraction();
                    TaskStatus merging = TaskStatus.MERGING;
                    // Trace: MERGING, or RUNNING with a null fraction, takes the else branch and
                    // calls L1_2.b with no progress value. A non-DONE status that has a fraction,
                    // such as PAUSED at 0.4, calls L1_2.a with a lambda over that fraction. DONE,
                    // or a status other than RUNNING with a null fraction, draws nothing here.
                    if (status != merging && (status != TaskStatus.RUNNING || progress != null)) {
                        if (status != TaskStatus.DONE && progress != null) {
                            composer.S(-1631095978);
                            boolean progressChanged = composer.g(progress);
                            Object progressLambda = composer.H();
                            // The ActionLambda over the fraction is rebuilt only when composer.g
                            // reports a change or composer.H() returns the empty marker; otherwise
                            // the stored lambda is reused.
                            if (progressChanged || progressLambda == empty) {
                                progressLambda = new ActionLambda(3, progress);
                                composer.c0(progressLambda);
                            }
                            L1_2.a((i3.a_2) progressLambda, androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, null, composer, 48);
                        } else {
                            composer.S(969806716);
                        }
                        composer.p(false);
                    } else {
                        composer.S(-1631100362);
                        L1_2.b(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0f, composer, 6);
                        composer.p(false);
                    }
                    t.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6));
                    int segTotal = download.segTotal;
                    DownloadKind downloadKind = download.kind;
                    long totalBytes = download.totalBytes;
                    long downloadedBytes = download.downloadedBytes;
                    String error = download.error;
                    long speed = download.speed;
                    // The status line is built into error. The task's own error text is therefore
                    // kept for ordinals 0 and 5 when it is non-null, and appended for ordinal 2.
                    // Ordinals 1, 3 and 4 replace it.
                    int ordinal = status.ordinal();
                    if (ordinal != 0) {
                        String text = "";
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            // An ordinal above 5 ends here with
                                            // NoWhenBranchMatchedException, before any button is
                                            // drawn.
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        // For ordinal 5 with no stored error, a fixed fallback
                                        // text is used.
                                        if (error == null) {
                                            error = "L\u1ed7i kh\u00f4ng r\u00f5";
                                        }
                                    } else {
                                        // Ordinal 4 shows a fixed prefix followed by the total
                                        // size from UnitFormat.formatSize.
                                        error = StringFormatter.concat("Ho\u00e0n t\u1ea5t \u00b7 ", UnitFormat.formatSize(totalBytes));
                                    }
                                } else {
                                    error = "\u0110ang chuy\u1ec3n sang MP4\u2026 (v\u00e0i gi\u00e2y \u0111\u1ebfn v\u00e0i ph\u00fat)";
                                }
                            } else {
                                // Ordinal 2 joins a fixed prefix, the progress text from the
                                // activity, and the stored error on its own line. With no error,
                                // the suffix is empty.
                                String progressText = DownloadsActivity.getProgressText(download);
                                String errorSuffix;
                                if (error == null || (errorSuffix = "\n".concat(error)) == null) {
                                    errorSuffix = "";
                                }
                                error = "\u0110\u00e3 t\u1ea1m d\u1eebng \u00b7 " + progressText + errorSuffix;
                            }
                        } else {
                            DownloadKind hls = DownloadKind.HLS;
                            // Ordinal 1 shows one placeholder while an HLS task has no segment
                            // count yet, and another while both bytes and speed are zero. Only
                            // after that does it build the progress, speed and time line.
                            if (downloadKind == hls && segTotal == 0) {
                                error = "\u0110ang \u0111\u1ecdc danh s\u00e1ch video\u2026";
                            } else if (downloadedBytes == 0 && speed == 0) {
                                error = "\u0110ang k\u1ebft n\u1ed1i\u2026";
                            } else {
                                StringBuilder builder = new StringBuilder();
                                builder.append(DownloadsActivity.getProgressText(download));
                                builder.append(" \u00b7 ");
                                builder.append(UnitFormat.formatSize(speed) + "/s");
                                long remaining;
                                // The FILE estimate is in seconds, using integer division. With
                                // total 10,000,000, downloaded 4,000,000 and speed 500,000, it
                                // gives 6,000,000 / 500,000 = 12. Both checks keep the divisor
                                // positive.
                                if (downloadKind == DownloadKind.FILE && totalBytes > 0 && speed > 0) {
                                    remaining = (totalBytes - downloadedBytes) / speed;
                                } else if (downloadKind == hls) {
                                    // The HLS estimate needs at least one finished segment. With
                                    // segTotal 100, segDone 20, downloaded 40,000,000 and speed
                                    // 1,000,000, it gives 80 × 2,000,000 / 1,000,000 = 160
                                    // seconds, truncated by the long cast.
                                    int segDone = download.segDone;
                                    if (segDone > 0 && speed > 0) {
                                        // remaining segments times average bytes per finished segment
                                        remaining = (long) ((segTotal - segDone) * ((double) downloadedBytes / (double) segDone) / speed);
                                    } else {
                                        remaining = -1;
                                    }
                                } else {
                                    remaining = -1;
                                }
                                // -1 marks that there is no estimate. A negative result, such as
                                // downloaded above total, also fails this test, so the
                                // remaining-time part is left out.
                                if (remaining >= 0) {
                                    builder.append(" \u00b7 c\u00f2n ");
                                    if (remaining >= 0) {
                                        // Seconds are shown below 60, minutes and seconds below
                                        // 3600 (160 gives 2 and 40), and hours and minutes from
                                        // 3600 up (4000 gives 1 and 6).
                                        if (remaining < 60) {
                                            text = remaining + " gi\u00e2y";
                                        } else if (remaining < 3600) {
                                            long secondsPerMinute = 60;
                                            text = remaining / secondsPerMinute + " ph\u00fat " + (remaining % secondsPerMinute) + " gi\u00e2y";
                                        } else {
                                            long secondsPerHour = 3600;
                                            text = (remaining / secondsPerHour) + " gi\u1edd " + (remaining % secondsPerHour / 60) + " ph\u00fat";
                                        }
                                    }
                                    builder.append(text);
                                }
                                error = builder.toString();
                            }
                        }
                    } else {
                        // Ordinal 0 keeps a stored error; only when it is null is a fixed waiting
                        // text used.
                        if (error == null) {
                            error = "\u0110ang ch\u1edd t\u1ea3i\u2026";
                        }
                    }
                    F0.L_2 subtitleStyle = ((Q2_2) composer.k(themeKey)).l;
                    long textColor;
                    // FAILED draws the subtitle in field w of the I.Y_2 read from the composer;
                    // every other status uses field s.
                    if (status == TaskStatus.FAILED) {
                        composer.S(-1631084821);
                        textColor = ((I.Y_2) composer.k(I.a0_2.a)).w;
                    } else {
                        composer.S(-1631083626);
                        textColor = ((I.Y_2) composer.k(I.a0_2.a)).s;
                    }
                    composer.p(false);
                    I2_2.b(error, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
                    FillElement fill = androidx.compose.foundation.layout.c_2.a;
                    // The button row uses the FillElement modifier and repeats the column's setup
                    // sequence with its own measure, locals and reference.
                    t.N_2 rowMeasure = t.M_2.a(t.j_2.b, X.c_2.n, composer, 6);
                    int rowRef = composer.P;
                    k0_2 rowLocals = composer.m();
                    X.p_2 rowModifier = X.a_2.c(composer, fill);
                    composer.V();
                    if (composer.O) {
                        composer.l(applier);
                    } else {
                        composer.f0();
                    }
                    L.b_2.s(composer, setMeasure, rowMeasure);
                    L.b_2.s(composer, setLocals, rowLocals);
                    if (composer.O || !j3.j_2.a(composer.H(), rowRef)) {
                        StringFormatter.updateCompositeKeyHash(rowRef, composer, rowRef, setRef);
                    }
                    L.b_2.s(composer, setModifier, rowModifier);
                    // Buttons by ordinal: 0 and 1 get an ActionLambda over activity and download,
                    // shown with cancelContent; 2 gets handler kind 0; 3 gets none; 4 gets handler
                    // kinds 2 and 3; 5 gets handler kind 1. Each handler is rebuilt only when
                    // composer.i reports that activity or download changed, or nothing is stored
                    // yet.
                    int statusOrdinal = status.ordinal();
                    if (statusOrdinal != 0 && statusOrdinal != 1) {
                        if (statusOrdinal != 2) {
                            if (statusOrdinal != 3) {
                                if (statusOrdinal != 4) {
                                    if (statusOrdinal != 5) {
                                        composer.S(-443167695);
                                        composer.p(false);
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    composer.S(-443155839);
                                    boolean actionChanged = composer.i(activity) | composer.i(download);
                                    Object actionLambda = composer.H();
                                    if (actionChanged || actionLambda == empty) {
                                        actionLambda = new DownloadActionHandler(activity, download, 1);
                                        composer.c0(actionLambda);
                                    }
                                    N1.h((i3.a_2) actionLambda, null, false, null, null, null, DownloadNotifications.retryContent, composer, 805306368, 510);
                                    composer.p(false);
                                } else {
                                    composer.S(-852830787);
                                    boolean openChanged = composer.i(activity) | composer.i(download);
                                    Object openLambda = composer.H();
                                    if (openChanged || openLambda == empty) {
                                        openLambda = new DownloadActionHandler(activity, download, 2);
                                        composer.c0(openLambda);
                                    }
                                    N1.h((i3.a_2) openLambda, null, false, null, null, null, DownloadNotifications.openContent, composer, 805306368, 510);
                                    boolean shareChanged = composer.i(activity) | composer.i(download);
                                    Object shareLambda = composer.H();
                                    if (shareChanged || shareLambda == empty) {
                                        shareLambda = new DownloadActionHandler(activity, download, 3);
                                        composer.c0(shareLambda);
                                    }
                                    N1.h((i3.a_2) shareLambda, null, false, null, null, null, DownloadNotifications.shareContent, composer, 805306368, 510);
                                    composer.p(false);
                                }
                            } else {
                                composer.S(-443145490);
                                composer.p(false);
                            }
                        } else {
                            composer.S(-443158974);
                            boolean resumeChanged = composer.i(activity) | composer.i(download);
                            Object resumeLambda = composer.H();
                            if (resumeChanged || resumeLambda == empty) {
                                resumeLambda = new DownloadActionHandler(activity, download, 0);
                                composer.c0(resumeLambda);
                            }
                            N1.h((i3.a_2) resumeLambda, null, false, null, null, null, DownloadNotifications.resumeContent, composer, 805306368, 510);
                            composer.p(false);
                        }
                    } else {
                        composer.S(-443165861);
                        boolean cancelChanged = composer.i(activity) | composer.i(download);
                        Object cancelLambda = composer.H();
                        if (cancelChanged || cancelLambda == empty) {
                            cancelLambda = new ActionLambda(activity, download);
                            composer.c0(cancelLambda);
                        }
                        N1.h((i3.a_2) cancelLambda, null, false, null, null, null, DownloadNotifications.cancelContent, composer, 805306368, 510);
                        composer.p(false);
                    }
                    // The remove button follows for every ordinal. It uses the action passed in as
                    // extra and is enabled for every status except MERGING.
                    N1.h(action, null, status != merging, null, null, null, DownloadNotifications.removeContent, composer, 805306368, 506);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.N();
                }
                return unit;
            }
            default: {
                // For the list body, the scope is cast to t.I_2 and named pad; its values set the
                // list padding below.
                Q0_2 listState = (Q0_2) state;
                L.Y_2 callbackState = (L.Y_2) extra;
                t.I_2 pad = (t.I_2) scope;
                L.o_2 composer = (L.o_2) rawComposer;
                int flags = (Integer) changed;
                int defaultIndex = DownloadsActivity.DEFAULT_INDEX;
                j3.j_2.e(pad, "pad");
                // When bits 0x02 and 0x04 of flags are both clear, one of them is set from
                // composer.g(pad): 4 if it returns true, 2 otherwise.
                if ((flags & 6) == 0) {
                    flags |= composer.g(pad) ? 4 : 2;
                }
                // The body runs only when composer.K returns true. Its second argument is false
                // for flags such as 18, where 0x13 masks to 0x12, while flags 20 gives true.
                if (composer.K(flags & 1, (flags & 0x13) != 18)) {
                    // An empty list shows only a box holding a fixed help message with padding 32.
                    if (((List) listState.getValue()).isEmpty()) {
                        composer.S(-440249087);
                        X.p_2 padded = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b, pad);
                        s0.H_2 boxMeasure = t.n_2.d(X.c_2.i, false);
                        int compositionRef = composer.P;
                        k0_2 compositionLocals = composer.m();
                        X.p_2 boxModifier = X.a_2.c(composer, padded);
                        u0.j_2.c.getClass();
                        u0.z_2 applier = u0.i_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(applier);
                        } else {
                            composer.f0();
                        }
                        L.b_2.s(composer, u0.i_2.e, boxMeasure);
                        L.b_2.s(composer, u0.i_2.d, compositionLocals);
                        u0.h_2 setRef = u0.i_2.f;
                        if (composer.O || !j3.j_2.a(composer.H(), compositionRef)) {
                            StringFormatter.updateCompositeKeyHash(compositionRef, composer, compositionRef, setRef);
                        }
                        L.b_2.s(composer, u0.i_2.c, boxModifier);
                        I2_2.b("Ch\u01b0a c\u00f3 t\u1ec7p n\u00e0o.\n\nM\u1edf trang c\u00f3 video, b\u1ea5m ph\u00e1t video,\nr\u1ed3i b\u1ea5m n\u00fat \"T\u1ea3i video\".", androidx.compose.foundation.layout.b_2.e(modifierCompanion, 32), 0L, 0L, 0L, new Q0.k_2(3), 0L, 0, false, 0, 0, null, composer, 54, 0, 130556);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.S(-439832137);
                        float horizontal = 12;
                        // Extra space is added on top of pad: if pad.d() gives 56 and pad.a()
                        // gives 48, t.I_2 receives 12, 60, 12 and 64.
                        float top = (float) (pad.d() + 4);
                        float bottom = (float) (pad.a() + 16);
                        t.I_2 contentPadding = new t.I_2(horizontal, top, horizontal, bottom);
                        boolean listChanged = composer.g(listState) | composer.i(activity);
                        Object listLambda = composer.H();
                        // A new ListContentBuilder is made only when composer.g on listState or
                        // composer.i on activity reports a change, or when nothing is stored yet.
                        if (listChanged || listLambda == empty) {
                            listLambda = new ListContentBuilder(listState, activity, callbackState, 0);
                            composer.c0(listLambda);
                        }
                        // The list is drawn by K3.c_2.b with the cached builder and the computed
                        // padding.
                        K3.c_2.b(0, 507, composer, null, null, (i3.c_2) listLambda, null, null, null, contentPadding, null, false);
                        composer.p(false);
                    }
                } else {
                    composer.N();
                }
                return unit;
            }
        }
    }
}
