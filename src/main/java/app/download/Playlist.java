package app.download;

/**
 * A parsed HLS playlist: either a MasterPlaylist or a MediaPlaylist.
 */
public interface Playlist {
}
