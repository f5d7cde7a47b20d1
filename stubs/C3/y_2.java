// Stand-in for okhttp3.ResponseBody (obfuscated name C3.y_2): wraps the real body.
package C3;

import java.io.InputStream;

public final class y_2 {
    public final okhttp3.ResponseBody real;

    public y_2(okhttp3.ResponseBody real) {
        this.real = real;
    }

    /** contentLength() */
    public final long b() {
        return real.contentLength();
    }

    /** source() */
    public final Source e() {
        return new Source(real.source());
    }

    /** okio.BufferedSource */
    public static final class Source {
        public final okio.BufferedSource real;

        Source(okio.BufferedSource real) {
            this.real = real;
        }

        /** inputStream() */
        public final InputStream H() {
            return real.inputStream();
        }
    }
}
