// Stand-in for an R8-merged class (obfuscated name m0.c_2): kotlin CharsKt.checkRadix, plus members of other libraries.
package m0;

public final class c_2 {
    /** Compose: cache of Icons.Filled.Close */
    public static j0.d_2 b;
    private static j0.d_2 arrowBack;

    /** Compose rememberSaveable(inputs, saver, init): one remembered value made by init. */
    public static Object E(Object[] inputs, Object saver, Object init, L.o_2 composer, int changed, int mask) {
        Object value = composer.H();
        if (value == L.k_2.a) {
            value = composestub.Fn.call(init);
            composer.c0(value);
        }
        return value;
    }

    /** Compose Icons.AutoMirrored.Filled.ArrowBack */
    public static j0.d_2 t() {
        if (arrowBack == null) {
            j0.c_2 builder = new j0.c_2("AutoMirrored.Filled.ArrowBack", true);
            C3.l_2 path = new C3.l_2(2);
            path.h(20.0f, 11.0f);
            path.a.add(new j0.i_2(7.83f));
            path.g(5.59f, -5.59f);
            path.f(12.0f, 4.0f);
            path.g(-8.0f, 8.0f);
            path.g(8.0f, 8.0f);
            path.g(1.41f, -1.41f);
            path.f(7.83f, 13.0f);
            path.a.add(new j0.i_2(20.0f));
            path.k(-2.0f);
            path.c();
            j0.c_2.a(builder, path.a, new e0.G(e0.o_2.b));
            arrowBack = builder.b();
        }
        return arrowBack;
    }

    public static int g(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
