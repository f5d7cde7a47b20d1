package app.download.ui;

// HTTP client dùng chung, tạo lười ở lần dùng đầu tiên.
public abstract class HttpClientHolder {
    /**
     * Built once, on the first getHttpClient call, and then shared by every probe.
     */
    public static final kotlin.Lazy httpClientLazy = K2.f_2.B(new HttpClientFactory(0));

    public static C3.s_2 getHttpClient() {
        return (C3.s_2) httpClientLazy.getValue();
    }
}
