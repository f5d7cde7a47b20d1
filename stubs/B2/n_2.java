// Stand-in for R8-synthesized outline helpers (obfuscated name B2.n_2): Compose Updater.set(compositeKeyHash), a string concat and a data-class hash step.
package B2;

public final class n_2 {
    private n_2() {
    }

    /** Updater.set(keyHash, SetCompositeKeyHash): updateRememberedValue(a); apply(b, setter). */
    public static void r(int a, L.o_2 composer, int b, Object setter) {
        composer.c0(Integer.valueOf(a));
        composer.apply(setter, Integer.valueOf(b));
    }

    public static String j(String a, String b) {
        return a + b;
    }

    /** (acc + value.hashCode()) * m */
    public static int e(int acc, int m, boolean value) {
        return (acc + Boolean.hashCode(value)) * m;
    }
}
