// Stand-in for okhttp3.internal.connection.RealCall (readable name call.HttpCall): client.newCall(request).
package call;

import java.io.IOException;

public final class HttpCall {
    public final okhttp3.Call real;

    public HttpCall(http.HttpClient client, http.HttpRequest request) {
        this.real = client.real.newCall(request.real);
    }

    public final http.HttpResponse execute() throws IOException {
        return new http.HttpResponse(real.execute());
    }
}
