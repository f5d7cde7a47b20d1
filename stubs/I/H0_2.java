// Stand-in for androidx.compose.material3.MaterialThemeKt (obfuscated name I.H0_2): provides the colour scheme and typography to its content.
package I;

public final class H0_2 {
    private H0_2() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content) */
    public static void a(Y_2 colorScheme, Object shapes, Q2_2 typography, Object content, L.o_2 composer,
            int changed) {
        composer.provide(a0_2.a, colorScheme != null ? colorScheme : composer.consume(a0_2.a));
        composer.provide(R2_2.a, typography != null ? typography : composer.consume(R2_2.a));
        composer.startReplaceableGroup(-1);
        composestub.Fn.call(content, composer, 0);
        composer.end(false);
        composer.unprovide();
        composer.unprovide();
    }
}
