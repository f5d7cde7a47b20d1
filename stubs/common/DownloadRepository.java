// Stand-in for okhttp3.Request.Builder (readable name common.DownloadRepository; the int is an R8 merge selector).
package common;

public final class DownloadRepository {
    private final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

    public DownloadRepository(int kind) {
    }

    public final DownloadRepository url(String url) {
        real.url(url);
        return this;
    }

    public final DownloadRepository header(String name, String value) {
        real.header(name, value);
        return this;
    }

    public final http.HttpRequest build() {
        return new http.HttpRequest(real.build());
    }
}
