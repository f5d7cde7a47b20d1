package app.download.ui;

import app.download.DownloadTask;

import java.util.List;

/**
 * Content type of a lazy-list item by index: kind 0 for the downloads list, any other kind for the
 * detected-media list. Every item has the same (null) type.
 */
public final class ContentTypeLambda implements i3.c_2 {
    public final int kind;
    public final List list;

    public ContentTypeLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object b(Object rawIndex) {
        int index = ((Integer) rawIndex).intValue();
        switch (this.kind) {
            case 0: {
                DownloadTask task = (DownloadTask) this.list.get(index);
                return null;
            }
            default: {
                DetectedMedia item = (DetectedMedia) this.list.get(index);
                return null;
            }
        }
    }
}
