/*
 * Task kinds: HLS progress counts segments, while FILE progress counts bytes.
 */
package app.download;

public enum DownloadKind { FILE, HLS }
