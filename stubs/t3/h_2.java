// Stand-in for kotlinx.coroutines.CancellableContinuation (obfuscated name t3.h_2); wraps the real one.
package t3;

public final class h_2 {
    public final kotlinx.coroutines.CancellableContinuation c;

    public h_2(kotlinx.coroutines.CancellableContinuation c) {
        this.c = c;
    }

    // resumeWith(value); this project's Unit becomes kotlin.Unit.
    public void j(Object value) {
        c.resumeWith(value instanceof V2.n_2 ? kotlin.Unit.INSTANCE : value);
    }
}
