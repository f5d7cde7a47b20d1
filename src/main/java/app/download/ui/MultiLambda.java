/*
 * Holds six two-argument functions selected by kind. Two are composed views: a button that runs
 * the payload action, and a file name with an optional size. One is a theme wrapper. Two are
 * delimiter searches that take text and a start index and return a (position, length) pair or
 * null, reading their delimiters from payload as a List of strings for kind 3 and a char array for
 * kind 4. The last is a fold step that compares each Z2.f_2 element with the one the payload holds
 * under the same key and keeps a running count.
 */
package app.download.ui;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import I.I2_2;
import I.N1;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import t3.c0_2;

import app.download.UnitFormat;

import vn.garbero.DownloadsActivity;
import vn.garbero.MainActivity;

public final class MultiLambda implements i3.e_2 {
    public final int kind;
    public final Object payload;
    /**
     * The int is ignored and kind is fixed at 2, so this content always goes to the theme wrapper.
     */
    public MultiLambda(T.d_2 content, int i) {
        this.kind = 2;
        this.payload = content;
    }
    public MultiLambda(int i, Object o) {
        this.kind = i;
        this.payload = o;
    }

    @Override
    public final Object g(Object anyObject0, Object anyObject1) {
        switch (this.kind) {
            case 0: {
                L.o_2 c = (L.o_2) anyObject0;
                int changed = ((Integer) anyObject1).intValue();
                int classInit = DownloadsActivity.DEFAULT_INDEX;
                // The button renders only when c.K accepts the low bits of changed; otherwise c.N
                // is called.
                if (c.K(changed & 1, (changed & 3) != 2)) {
                    N1.h((i3.a_2) this.payload, null, false, null, null, null, DownloadNotifications.actionButtonLabel, c, 805306368, 510);
                } else {
                    c.N();
                }
                return V2.n_2.a;
            }
            case 1: {
                L.o_2 c = (L.o_2) anyObject0;
                int changed = ((Integer) anyObject1).intValue();
                int classInit = MainActivity.NO_FLAGS;
                if (c.K(changed & 1, (changed & 3) != 2)) {
                    PendingFile p = (PendingFile) this.payload;
                    long size = p.size;
                    // A size of zero or less adds no second line, so only the name shows; a
                    // positive size appends text built from a newline and the formatted size.
                    String extra = size > 0 ? B2.n_2.j("\n", UnitFormat.formatSize(size)) : "";
                    I2_2.b(p.name + extra, null, 0L, 0L, 0L, null, 0L, 0, false,
                            0, 0, null, c, 0, 0, 131070);
                } else {
                    c.N();
                }
                return V2.n_2.a;
            }
            case 2: {
                L.o_2 c = (L.o_2) anyObject0;
                ((Integer) anyObject1).intValue();
                DownloadNotifications.AppTheme((T.d_2) this.payload, c, L.b_2.v(7));
                return V2.n_2.a;
            }
            case 3: {
                // Finds the first of the delimiters at or after the index: (position, delimiter length)
                CharSequence delRangesStrings = (CharSequence) anyObject0;
                int index = ((Integer) anyObject1).intValue();
                j3.j_2.e(delRangesStrings, "$this$DelimitedRangesSequence");
                List delimsList = (List) this.payload;
                V2.h_2 res = null;
                // A single delimiter is searched directly with r3.g.g0 from index. Any other
                // count, including zero, uses the position-by-position scan below, which finds
                // nothing for an empty list.
                if (delimsList.size() == 1) {
                    int size = delimsList.size();
                    if (size != 0) {
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delim = (String)delimsList.get(0);
                        int startIndex = r3.g.g0(delRangesStrings, delim, index, false, 4);
                        if (startIndex >= 0) {
                            res = new V2.h_2(Integer.valueOf(startIndex), delim);
                        }
                    } else {
                        throw new NoSuchElementException("List is empty.");
                    }
                } else {
                    // Negative starts are clamped to 0, and IntRange includes its end, so the scan
                    // tries every position up to and including length. For example, text of length
                    // 5 with index -3 tries positions 0 through 5.
                    int currentIndex = index >= 0 ? index : 0;
                    IntProgression range = new IntRange(currentIndex, delRangesStrings.length());
                    int step = range.getStep();
                    int endIndex = range.getLast();
                    Object item;
                    if (!(delRangesStrings instanceof String)) {
                        // With IntRange's step of 1, this test reduces to currentIndex > endIndex.
                        // Index 10 on text of length 5 therefore skips the scan and returns null.
                        if ((step <= 0 || currentIndex > endIndex) && (step >= 0 || endIndex > currentIndex)) {
                            ;
                        } else {
                            while (true) {
                                // At each position the delimiters are tried in list order and the
                                // first one r3.g.k0 accepts wins, so list order, not delimiter
                                // length, decides between delimiters that match at the same place.
                                Iterator iterator = delimsList.iterator();
                                Object delim;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        delim = null;
                                        break;
                                    } else {
                                        delim = iterator.next();
                                        String delim1 = (String) delim;
                                        if (r3.g.k0(delim1, 0, delRangesStrings, currentIndex, delim1.length(), false)) {
                                            break;
                                        }
                                    }
                                }
                                // If no delimiter matched here, the scan stops after the last
                                // position and otherwise advances by step.
                                if (delim == null) {
                                    if (currentIndex == endIndex) {
                                        break;
                                    }
                                    currentIndex += step;
                                } else {
                                    res = new V2.h_2(Integer.valueOf(currentIndex), delim);
                                    break;
                                }
                            }
                        }
                    } else if ((step <= 0 || currentIndex > endIndex) && (step >= 0 || endIndex > currentIndex)) {
                        ;
                    } else {
                        // For a String the scan is the same, except that r3.n_2.T does the
                        // comparison.
                        while (true) {
                            Iterator iterator = delimsList.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    item = null;
                                    break;
                                } else {
                                    item = iterator.next();
                                    String delim1 = (String) item;
                                    if (r3.n_2.T(delim1, 0, (String)delRangesStrings, currentIndex, delim1.length(), false)) {
                                        break;
                                    }
                                }
                            }
                            if (item == null) {
                                if (currentIndex == endIndex) {
                                    break;
                                }
                                currentIndex += step;
                            } else {
                                res = new V2.h_2(Integer.valueOf(currentIndex), (String) item);
                                break;
                            }
                        }
                    }
                }
                // The found delimiter is replaced by its length, so (4, "--") becomes (4, 2).
                V2.h_2 nullable = res != null ? new V2.h_2(res.e, Integer.valueOf(((String)res.f).length())) : null;
                return nullable;
            }
            case 4: {
                CharSequence delRangesChars = (CharSequence) anyObject0;
                int index = ((Integer) anyObject1).intValue();
                j3.j_2.e(delRangesChars, "$this$DelimitedRangesSequence");
                V2.h_2 nullable = null;
                // Any char in payload counts as a one-character delimiter, so a hit is always
                // reported with length 1.
                int startIndex = r3.g.h0(delRangesChars, (char[]) this.payload, index, false);
                if (startIndex >= 0) {
                    nullable = new V2.h_2(Integer.valueOf(startIndex), Integer.valueOf(1));
                }
                return nullable;
            }
            default: {
                // Counts matching context elements and checks that emissions come from the collecting coroutine
                int eventCount = ((Integer) anyObject0).intValue();
                Z2.f_2 elem = (Z2.f_2) anyObject1;
                Z2.g key = elem.getKey();
                // collectKey is whatever the payload's i returns from g for this element's key.
                Z2.f_2 collectKey = ((x3.x_2) this.payload).i.g(key);
                if (key == t3.q_2.f) {
                    t3.W_2 newContext = (t3.W_2) elem;
                    t3.W_2 activeContext = (t3.W_2) collectKey;
                    // Walks upward from the element through y3.q_2 parents read via c0_2.f until
                    // it reaches activeContext. It stops early at any other type and ends at null
                    // when no parent remains.
                    while (newContext != null) {
                        if (newContext == activeContext) {
                            break;
                        }
                        if (newContext instanceof y3.q_2) {
                            y3.q_2 scope = (y3.q_2) newContext;
                            t3.k_2 parentHandle = (t3.k_2) c0_2.f.get(scope);
                            t3.W_2 parent = null;
                            if (parentHandle != null) {
                                parent = parentHandle.getParent();
                            }
                            newContext = parent;
                        } else {
                            break;
                        }
                    }
                    // Ending anywhere other than activeContext, including at null while
                    // activeContext is set, throws before the count changes.
                    if (newContext != activeContext) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + (newContext) + ", expected child of " + activeContext + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder " +"instead of 'flow'").toString());
                    }
                    // For this key the count rises only when the payload holds a non-null value,
                    // and this path never sets the MIN_VALUE marker.
                    if ((activeContext != null)) {
                        eventCount++;
                    }
                    return eventCount;
                }
                // For every other key, a mismatch sets the count to Integer.MIN_VALUE and a match
                // adds 1, so three matching elements take the count from 0 to 3.
                if (elem != collectKey) {
                    eventCount = Integer.MIN_VALUE;
                } else {
                    eventCount++;
                }
                return eventCount;
            }
        }
    }
}
