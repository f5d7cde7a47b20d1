/*
 * Posted with runOnUiThread to change activity.sniffedItems for one media item. Kind 0 removes the
 * entries the ActionFunction kind 0 filter matches, kind 1 removes entries matched by
 * CompletionHandler kind 5, and any other kind adds the item. LoadDownloadCoroutine posts these
 * from its own thread, so the list edits all happen on the UI thread.
 */
package app.download.ui;

import kotlin.collections.CollectionsKt;

import app.sync.CompletionHandler;

import vn.garbero.MainActivity;

public final class DownloadUiTask implements Runnable {
    public final int kind;
    public final DetectedMedia media;
    public final MainActivity activity;

    public DownloadUiTask(DetectedMedia media, MainActivity activity) {
        kind = 2;
        this.media = media;
        this.activity = activity;
    }

    public DownloadUiTask(MainActivity activity, DetectedMedia media, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CollectionsKt.removeAll(activity.sniffedItems, new ActionFunction(0, activity, media));
                return;
            case 1:
                CollectionsKt.removeAll(activity.sniffedItems, new CompletionHandler(5, media));
                return;
            default:
                // The item is added only if its generation still equals selectedIndex; a result
                // tagged with an older generation is dropped.
                if (media.generation == activity.selectedIndex) {
                    activity.sniffedItems.add(media);
                }
                return;
        }
    }
}
