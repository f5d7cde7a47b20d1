// Stand-in for okhttp3.OkHttpClient (readable name http.HttpClient): holds the real client.
package http;

public class HttpClient {
    public final okhttp3.OkHttpClient real;

    protected HttpClient(okhttp3.OkHttpClient real) {
        this.real = real;
    }
}
