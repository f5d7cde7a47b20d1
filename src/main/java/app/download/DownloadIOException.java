/*
 * An IOException subtype that carries only a message string.
 */
package app.download;

import java.io.IOException;

public final class DownloadIOException extends IOException {
    public DownloadIOException(String message) {
        super(message);
    }
}
