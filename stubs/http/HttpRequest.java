// Stand-in for okhttp3.Request (readable name http.HttpRequest): holds the real request.
package http;

public final class HttpRequest {
    public final okhttp3.Request real;

    public HttpRequest(okhttp3.Request real) {
        this.real = real;
    }
}
