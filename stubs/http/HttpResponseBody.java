// Stand-in for okhttp3.ResponseBody (readable name http.HttpResponseBody): wraps the real body.
package http;

import java.io.IOException;

public final class HttpResponseBody {
    public final okhttp3.ResponseBody real;

    public HttpResponseBody(okhttp3.ResponseBody real) {
        this.real = real;
    }

    public final String string() throws IOException {
        return real.string();
    }

    public final okio.BufferedSource source() {
        return real.source();
    }
}
