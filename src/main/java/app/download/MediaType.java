/*
 * Media categories that MediaUtils derives from a URL's extension.
 */
package app.download;

public enum MediaType { VIDEO, AUDIO, HLS, DASH }
