/*
 * Runs one of four zero-argument actions chosen by kind, with holder and argument as that action's
 * inputs. Kind 0 removes each download a DownloadsActivity flow lists as DONE. Kind 1 enqueues a
 * pending file through MainActivity. Kind 2 advances MainActivity's selected index and clears its
 * URL and sniffed-item collections before running a callback. Any other kind builds a Matcher from
 * the Pattern held in a j3.u_2 and hands it to r1.c_2.f. Kinds 0 to 2 return V2.n_2.a.
 */
package app.download.ui;

import L.Q0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.download.DownloadKind;
import app.download.DownloadTask;
import app.download.TaskStatus;

import vn.garbero.App;
import vn.garbero.DownloadsActivity;
import vn.garbero.MainActivity;

public final class ActionThunk implements i3.a_2 {
    /**
     * kind selects the branch in a(), and holder and argument are cast to different types for each
     * kind, so a mismatched pair throws ClassCastException there.
     */
    public final int kind;
    public final Object holder;
    public final Object argument;

    public ActionThunk(int i, Object o, Object o1) {
        this.kind = i;
        this.holder = o;
        this.argument = o1;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                Q0_2 flow = (Q0_2) this.holder;
                DownloadsActivity owner = (DownloadsActivity) this.argument;
                int classInit = DownloadsActivity.DEFAULT_INDEX;
                Iterable raw = (List) flow.getValue();
                // The DONE tasks are first copied into their own list, so the remove calls below
                // run over this separate list rather than over the list read from the flow.
                ArrayList filtered = new ArrayList();
                for (Object entry : raw) {
                    DownloadTask item = (DownloadTask) entry;
                    if (item.status == TaskStatus.DONE) {
                        filtered.add(entry);
                    }
                }
                Iterator it = filtered.iterator();
                while (it.hasNext()) {
                    DownloadTask foundItem = (DownloadTask) it.next();
                    owner.getClass();
                    App instanceRef = App.instance;
                    DownloadNotifications.getApp().getRepository().remove(foundItem.taskId);
                }
                return V2.n_2.a;
            }
            case 1: {
                MainActivity mainParent = (MainActivity) this.holder;
                PendingFile pfPayload = (PendingFile) this.argument;
                int classInit = MainActivity.NO_FLAGS;
                // The enqueue uses the fields of the PendingFile captured in argument and runs
                // before pendingSniff is cleared.
                mainParent.enqueueDownload(DownloadKind.FILE, pfPayload.url, pfPayload.name, pfPayload.referer, pfPayload.mime);
                mainParent.pendingSniff.setValue(null);
                return V2.n_2.a;
            }
            case 2: {
                MainActivity owner = (MainActivity) this.holder;
                i3.a_2 callback = (i3.a_2) this.argument;
                int classInit = MainActivity.NO_FLAGS;
                // The index is bumped and all three collections are emptied before callback runs,
                // so the callback sees the reset state.
                owner.selectedIndex++;
                owner.activeUrls.clear();
                owner.ignoredUrls.clear();
                owner.sniffedItems.clear();
                callback.a();
                return V2.n_2.a;
            }
            default: {
                j3.u_2 regexObj = (j3.u_2) this.holder;
                String text = (String) this.argument;
                Matcher matcher = ((Pattern) regexObj.f).matcher(text);
                j3.j_2.d(matcher, "matcher(...)");
                return r1.c_2.f(matcher, 0, text);
            }
        }
    }
}
