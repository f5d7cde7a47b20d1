// Stand-in for androidx.media3.transformer.Composition: the exported item.
package androidx.media3.transformer;

import androidx.media3.common.MediaItem;

public final class Composition {
    public final MediaItem mediaItem;

    Composition(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }
}
