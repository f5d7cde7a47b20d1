// Stand-in for okhttp3.Response (obfuscated name C3.w_2): wraps the real response.
package C3;

import java.io.Closeable;

public final class w_2 implements Closeable {
    public final okhttp3.Response real;
    /** code */
    public final int h;
    /** body */
    public final y_2 k;

    public w_2(okhttp3.Response real) {
        this.real = real;
        this.h = real.code();
        this.k = real.body() != null ? new y_2(real.body()) : null;
    }

    /** isSuccessful() */
    public final boolean c() {
        return real.isSuccessful();
    }

    @Override
    public final void close() {
        real.close();
    }
}
