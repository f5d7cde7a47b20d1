// Stand-in for okhttp3.OkHttpClient (obfuscated name C3.s_2): builds the real client from the builder's fields.
package C3;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class s_2 {
    public final okhttp3.OkHttpClient real;

    public s_2(r_2 builder) {
        this.real = build(builder);
    }

    private static okhttp3.OkHttpClient build(r_2 builder) {
        ArrayList<okhttp3.Protocol> protocols = new ArrayList<>();
        for (Object protocol : builder.o) {
            protocols.add(((t_2) protocol).real());
        }
        // Only protocols, both timeouts and the pool carry over; the rest keep OkHttp defaults.
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder()
                .protocols(protocols)
                .connectTimeout(builder.r, TimeUnit.MILLISECONDS)
                .readTimeout(builder.s, TimeUnit.MILLISECONDS);
        if (builder.b != null) {
            real.connectionPool(builder.b.pool);
        }
        return real.build();
    }
}
