/*
 * Draws one of two Compose bodies, chosen by kind: the detected-media sheet, which sorts the
 * activity's sniffed items and shows a clear button above the list, and a single media card, which
 * shows the info line and URL and then either a blocked reason, one button per variant, or a
 * single file button. Both branches draw only when composer.K accepts the change flags, and call
 * composer.N otherwise. Click callbacks are kept in composer slots: composer.H reads the stored
 * value, and a new one is built and stored with composer.c0 only when an input changed or the slot
 * still holds the empty sentinel.
 */
package app.download.ui;

import kotlin.collections.CollectionsKt;

import I.I2_2;
import I.N1;
import I.Q2_2;
import I.R2_2;

import L.R0_2;
import L.k0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.download.UnitFormat;
import app.download.Variant;
import app.flow.StringFormatter;

import java.util.List;

import material.Buttons;

import vn.garbero.MainActivity;

/**
 * Compose content of the detected-media sheet: kind 1 is the sheet body (clear button and the
 * list), any other kind is the body of one media card.
 */
public final class ContentLambda implements i3.f_2 {
    /**
     * Kind 1 expects first as MainActivity and second as the sheet's i3.a_2 onDismiss; any other
     * kind expects a DetectedMedia and the row's i3.c_2 onClick (called with the chosen Variant,
     * or null for the whole file or playlist).
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object scope, Object rawComposer, Object changed) {
        // unit is what both branches return; empty is the sentinel that composer.H yields for a
        // slot that has not been written yet, so every remembered callback is compared against it.
        V2.n_2 unit = V2.n_2.a;
        L.T_2 empty = L.k_2.a;
        X.m_2 modifierCompanion = X.m_2.a;
        switch (this.kind) {
            case 1: {
                MainActivity activity = (MainActivity) this.first;
                i3.a_2 onDismiss = (i3.a_2) this.second;
                t.s_2 sheetScope = (t.s_2) scope;
                L.o_2 composer = (L.o_2) rawComposer;
                int flags = (Integer) changed;
                j3.j_2.e(sheetScope, "$this$ModalBottomSheet");
                if (composer.K(flags & 1, (flags & 0x11) != 16)) {
                    // Downloadable rows first, then rows with more qualities, then bigger files.
                    List sorted = CollectionsKt.sortedWith(activity.sniffedItems,
                            new ChainedComparator(new ChainedComparator(new KeyComparator(0), 0), 1));
                    // The bitwise | makes every composer.i call run on each pass, so the sequence
                    // of change checks stays the same whatever the first result is.
                    boolean clearChanged = composer.i(activity) | composer.i(onDismiss);
                    Object onClear = composer.H();
                    // The clear action is rebuilt only when the activity or onDismiss changed, or
                    // on the first composition when the slot is still empty.
                    if (clearChanged || onClear == empty) {
                        // Empties the list and its URL sets, then closes the sheet.
                        onClear = new ActionThunk(2, activity, onDismiss);
                        composer.c0(onClear);
                    }
                    // Clear button, with its label drawn by composableLambda20.
                    N1.h((i3.a_2) onClear, null, false, null, null, null, DownloadNotifications.composableLambda20, composer, 805306368, 510);
                    // The list content also depends on the sorted copy, so a new sort result leads
                    // to a new builder.
                    boolean listChanged = composer.i(sorted) | composer.i(activity) | composer.i(onDismiss);
                    Object listLambda = composer.H();
                    if (listChanged || listLambda == empty) {
                        // Any kind other than 0, 1 and 2 fills the detected-media list.
                        listLambda = new ListContentBuilder(sorted, activity, onDismiss, 3);
                        composer.c0(listLambda);
                    }
                    t.I_2 contentPadding = new t.I_2(12, 0, 12, 24);
                    // The list is given the remembered builder and contentPadding.
                    K3.c_2.b(0, 507, composer, null, null, (i3.c_2) listLambda, null, null, null, contentPadding, null, false);
                } else {
                    composer.N();
                }
                return unit;
            }
            default: {
                DetectedMedia item = (DetectedMedia) this.first;
                i3.c_2 onClick = (i3.c_2) this.second;
                t.s_2 cardScope = (t.s_2) scope;
                L.o_2 composer = (L.o_2) rawComposer;
                int flags = (Integer) changed;
                j3.j_2.e(cardScope, "$this$Card");
                if (composer.K(flags & 1, (flags & 0x11) != 16)) {
                    // The card's column is padded by 12 on every side.
                    X.p_2 padded = androidx.compose.foundation.layout.b_2.e(modifierCompanion, 12);
                    t.r_2 columnMeasure = t.q_2.a(composer);
                    // composer.P is read before the node is set up; it is written as the composite
                    // key hash only when the slot differs or the node is new.
                    int columnRef = composer.P;
                    k0_2 columnLocals = composer.m();
                    X.p_2 columnModifier = X.a_2.c(composer, padded);
                    u0.z_2 applier = u0.i_2.b;
                    // Starts the column node; from here on, measure policy, locals, key hash and
                    // modifier are written in that order, and the same sequence is repeated for
                    // each variant row below.
                    composer.V();
                    if (composer.O) {
                        composer.l(applier);
                    } else {
                        composer.f0();
                    }
                    u0.h_2 setMeasure = u0.i_2.e;
                    L.b_2.s(composer, setMeasure, columnMeasure);
                    u0.h_2 setLocals = u0.i_2.d;
                    L.b_2.s(composer, setLocals, columnLocals);
                    u0.h_2 setRef = u0.i_2.f;
                    // The key hash is written when composer.O is set or when the stored value
                    // differs from columnRef, so an unchanged key is not written again.
                    if (composer.O || !j3.j_2.a(composer.H(), columnRef)) {
                        StringFormatter.updateCompositeKeyHash(columnRef, composer, columnRef, setRef);
                    }
                    u0.h_2 setModifier = u0.i_2.c;
                    L.b_2.s(composer, setModifier, columnModifier);
                    R0_2 themeKey = R2_2.a;
                    // The info line, e.g. "Video MP4 · 12,3 MB" or "Đang kiểm tra…", then the URL.
                    I2_2.b(item.info, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((Q2_2) composer.k(themeKey)).i, composer, 0, 0, 65534);
                    F0.L_2 smallStyle = ((Q2_2) composer.k(themeKey)).l;
                    long urlColor = ((I.Y_2) composer.k(I.a0_2.a)).s;
                    I2_2.b(item.url, null, urlColor, 0L, 0L, null, 0L, 2, false, 2, 0, smallStyle, composer, 0, 3120, 55290);
                    t.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
                    String blocked = item.blocked;
                    List variants = item.variants;
                    // A blocked reason is checked first, so a blocked item shows no buttons even
                    // if it has variants.
                    if (blocked != null) {
                        // A blocked row shows why, in the error colour, and offers no button.
                        composer.S(-1403420167);
                        long errorColor = ((I.Y_2) composer.k(I.a0_2.a)).w;
                        I2_2.b(blocked, null, errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
                        composer.p(false);
                    } else if (!variants.isEmpty()) {
                        // One row per HLS quality, best first: a filled button for the first, outlined
                        // ones for the rest.
                        composer.S(-1403410530);
                        int size = variants.size();
                        for (int index = 0; index < size; index++) {
                            Variant variant = (Variant) variants.get(index);
                            // Each variant gets a row with its own node, set up in the same order
                            // as the column.
                            t.N_2 rowMeasure = t.M_2.a(t.j_2.a, X.c_2.o, composer, 48);
                            int rowRef = composer.P;
                            k0_2 rowLocals = composer.m();
                            X.p_2 rowModifier = X.a_2.c(composer, androidx.compose.foundation.layout.c_2.a);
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
                            String label = variant.codecs();
                            // The bitrate is appended only when a height exists: for height 720
                            // the label reads "720p · " followed by the formatted bandwidth, while
                            // without a height codecs() already gives the bitrate and adding it
                            // again would repeat it.
                            if (variant.height > 0 && variant.bandwidth > 0) {
                                label = label + " \u00b7 " + UnitFormat.formatBitrate(variant.bandwidth);
                            }
                            // The label takes weight 1 so the button is pushed to the row's end.
                            I2_2.b(label, new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                            // The per-row callback is remembered against onClick and this variant,
                            // so each row keeps its own ActionSupplier across passes.
                            boolean variantChanged = composer.i(onClick) | composer.i(variant);
                            Object onVariant = composer.H();
                            if (variantChanged || onVariant == empty) {
                                // The third argument is 0 for the first row and 1 for every other
                                // row, matching the filled and outlined buttons chosen below.
                                onVariant = new ActionSupplier(onClick, variant, index == 0 ? 0 : 1);
                                composer.c0(onVariant);
                            }
                            if (index == 0) {
                                composer.S(-1403391214);
                                Buttons.button((i3.a_2) onVariant, null, false, null, null, null, null, null,
                                        DownloadNotifications.composableLambda21, composer, 805306368, 510);
                            } else {
                                composer.S(-1403386481);
                                Buttons.outlinedButton((i3.a_2) onVariant, null, false, null, null, null, null,
                                        DownloadNotifications.composableLambda22, composer, 805306368, 510);
                            }
                            // composer.p(false) closes the button group opened by composer.S, and
                            // the following composer.p(true) closes the row node started with
                            // composer.V.
                            composer.p(false);
                            composer.p(true);
                        }
                        // Closes the variant-list group opened before the loop.
                        composer.p(false);
                    } else {
                        // A file, a media playlist or an unchecked playlist: one button, usable
                        // once the row has been checked.
                        composer.S(-1403376356);
                        boolean fileChanged = composer.i(onClick);
                        Object onFile = composer.H();
                        if (fileChanged || onFile == empty) {
                            // A null variant is passed to onClick, as for a whole file or
                            // playlist.
                            onFile = new ActionSupplier(onClick, null, 0);
                            composer.c0(onFile);
                        }
                        // item.ready is passed as the button's enabled argument.
                        Buttons.button((i3.a_2) onFile, null, item.ready, null, null, null, null, null,
                                DownloadNotifications.composableLambda23, composer, 805306368, 506);
                        composer.p(false);
                    }
                    // Closes the column node started with composer.V, after whichever of the three
                    // branches ran.
                    composer.p(true);
                } else {
                    composer.N();
                }
                return unit;
            }
        }
    }
}
