// Stand-in for okhttp3.HttpUrl (obfuscated name C3.o_2): holds the real URL.
package C3;

public final class o_2 {
    public final okhttp3.HttpUrl real;
    /** url (toString()) */
    public final String h;

    public o_2(okhttp3.HttpUrl real) {
        this.real = real;
        this.h = real.toString();
    }
}
