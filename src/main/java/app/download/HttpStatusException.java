/*
 * An IOException for an unsuccessful HTTP response that keeps the numeric status in statusCode.
 */
package app.download;

import java.io.IOException;
import text.StringConcat;

public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        super(StringConcat.concat("HTTP ", statusCode));
        this.statusCode = statusCode;
    }
}
