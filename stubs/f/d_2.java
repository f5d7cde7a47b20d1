// Stand-in for the ActivityResultLauncher that ActivityResultRegistry.register returns (obfuscated name f.d_2).
package f;

public final class d_2 {
    public final c.k_2 c;
    public final String d;
    public final b2.a_2 e;

    public d_2(c.k_2 registry, String key, b2.a_2 contract) {
        this.c = registry;
        this.d = key;
        this.e = contract;
    }

    public final void unregister() {
        c.unregister(d);
    }
}
