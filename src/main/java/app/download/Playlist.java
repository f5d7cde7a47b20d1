package app.download;

/**
 * A parsed HLS playlist: either a MasterPlaylist or a MediaPlaylist.
 */
public sealed interface Playlist permits MasterPlaylist, MediaPlaylist {
}
