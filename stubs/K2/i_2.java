// Stand-in for okhttp3.Request.Builder (obfuscated name K2.i_2; the int is an R8 merge selector).
package K2;

public final class i_2 {
    private final okhttp3.Request.Builder real = new okhttp3.Request.Builder();

    public i_2(int kind) {
    }

    /** url(String) */
    public final i_2 x(String url) {
        real.url(url);
        return this;
    }

    /** header(name, value) */
    public final i_2 o(String name, String value) {
        real.header(name, value);
        return this;
    }

    /** build() */
    public final C3.u_2 e() {
        return new C3.u_2(real.build());
    }
}
