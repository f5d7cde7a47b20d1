// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (obfuscated name T.j_2): rememberComposableLambda.
package T;

public final class j_2 {
    private j_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block): one remembered lambda whose block is updated each pass. */
    public static d_2 d(int key, Object block, L.o_2 composer) {
        Object remembered = composer.H();
        if (remembered == L.k_2.a) {
            remembered = new d_2(key, block, true);
            composer.c0(remembered);
        } else {
            ((d_2) remembered).update(block);
        }
        return (d_2) remembered;
    }
}
