/*
 * Compares by a single key. Key 0 orders DetectedMedia by whether blocked is set, key 1 orders
 * Variant by height with the arguments swapped, and any other key orders DownloadTask by
 * createdAt.
 */
package app.download.ui;

import java.util.Comparator;

import app.download.DownloadTask;
import app.download.Variant;

public final class KeyComparator implements Comparator {
    public final int key;

    public KeyComparator(int i) {
        this.key = i;
    }

    @Override
    @SuppressWarnings(value = {"UNCHECKED_CAST", "unchecked"})
    public final int compare(Object obj, Object obj2) {
        int i = this.key;
        switch (i) {
            case 0:
                return C2.u_2.t(((DetectedMedia) obj).blocked != null, ((DetectedMedia) obj2).blocked != null);
            case 1:
                return C2.u_2.t(((Variant) obj2).height, ((Variant) obj).height);
            default:
                return C2.u_2.t(((DownloadTask) obj).createdAt, ((DownloadTask) obj2).createdAt);
        }
    }
}
