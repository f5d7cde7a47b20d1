// Stand-in for okhttp3.internal.connection.RealCall (obfuscated name G3.h_2): client.newCall(request).
package G3;

import java.io.IOException;

public final class h_2 {
    public final okhttp3.Call real;

    public h_2(C3.s_2 client, C3.u_2 request) {
        this.real = client.real.newCall(request.real);
    }

    /** cancel() */
    public final void c() {
        real.cancel();
    }

    /** execute() */
    public final C3.w_2 d() throws IOException {
        return new C3.w_2(real.execute());
    }
}
