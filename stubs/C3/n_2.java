// Stand-in for okhttp3.HttpUrl.Builder (obfuscated name C3.n_2): parse an input, relative to a base when one is given.
package C3;

public final class n_2 {
    private okhttp3.HttpUrl parsed;

    /** parse$okhttp(base, input): throws IllegalArgumentException when the input is not a valid URL */
    public final n_2 c(o_2 base, String input) {
        if (base == null) {
            parsed = okhttp3.HttpUrl.get(input);
        } else {
            okhttp3.HttpUrl.Builder builder = base.real.newBuilder(input);
            if (builder == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            parsed = builder.build();
        }
        return this;
    }

    /** build() */
    public final o_2 a() {
        return new o_2(parsed);
    }
}
