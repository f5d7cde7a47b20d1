// Stand-in for okhttp3.Request (obfuscated name C3.u_2): holds the real request.
package C3;

public final class u_2 {
    public final okhttp3.Request real;

    public u_2(okhttp3.Request real) {
        this.real = real;
    }
}
