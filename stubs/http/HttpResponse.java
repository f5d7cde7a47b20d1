// Stand-in for okhttp3.Response (readable name http.HttpResponse): wraps the real response.
package http;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final okhttp3.Response real;
    public final int code;
    public final HttpResponseBody body;

    public HttpResponse(okhttp3.Response real) {
        this.real = real;
        this.code = real.code();
        this.body = real.body() != null ? new HttpResponseBody(real.body()) : null;
    }

    public final boolean isSuccessful() {
        return real.isSuccessful();
    }

    @Override
    public final void close() {
        real.close();
    }
}
