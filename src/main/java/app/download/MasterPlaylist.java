/*
 * Playlist holding a list of Variant entries, compared and hashed by the list's contents.
 */
package app.download;

import java.util.ArrayList;

public final class MasterPlaylist implements Playlist {

    public final ArrayList<Variant> variants;

    public MasterPlaylist(ArrayList variants) {
        // Keeps the caller's list itself, so later changes to it alter this object's equality and
        // hash.
        this.variants = variants;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MasterPlaylist)) return false;
        MasterPlaylist that = (MasterPlaylist) o;
        return this.variants.equals(that.variants);
    }

    @Override
    public int hashCode() {
        return variants.hashCode();
    }

    @Override
    public String toString() {
        return "Master(variants=" + variants + ")";
    }
}
