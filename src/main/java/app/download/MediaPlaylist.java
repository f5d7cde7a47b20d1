/*
 * Playlist of Segment entries plus an optional init segment and the encrypted and live flags, with
 * equality and hash over all four fields.
 */
package app.download;

import j3.j_2;

import java.util.ArrayList;

public final class MediaPlaylist implements Playlist {

    public final ArrayList<Segment> segments;
    public final Segment init;
    public final boolean encrypted;
    public final boolean live;

    public MediaPlaylist(ArrayList segments, Segment init, boolean encrypted, boolean live) {
        // The list is stored as passed, not copied, so the caller's later changes show through
        // here.
        this.segments = segments;
        this.init = init;
        this.encrypted = encrypted;
        this.live = live;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaPlaylist)) return false;
        MediaPlaylist that = (MediaPlaylist) o;
        return this.segments.equals(that.segments) && j_2.a(this.init, that.init)
                && this.encrypted == that.encrypted && this.live == that.live;
    }

    @Override
    public int hashCode() {
        int result = segments.hashCode();
        // init may be null and then adds 0, but segments has no such guard and must be non-null.
        result = 31 * result + (init == null ? 0 : init.hashCode());
        result = 31 * result + Boolean.hashCode(encrypted);
        result = 31 * result + Boolean.hashCode(live);
        return result;
    }

    @Override
    public String toString() {
        return "Media(segments=" + segments + ", init=" + init +
                ", encrypted=" + encrypted + ", live=" + live + ")";
    }
}
