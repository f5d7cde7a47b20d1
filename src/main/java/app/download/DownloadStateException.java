/*
 * A checked exception carrying a message; unlike DownloadIOException, it is not an IOException.
 */
package app.download;

public final class DownloadStateException extends Exception {

    public DownloadStateException(String message) {
        super(message);
        j3.j_2.e(message, "message");
    }

    public DownloadStateException(String message, int variant) {
        super(message);
    }
}
