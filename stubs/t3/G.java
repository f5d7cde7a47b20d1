// Stand-in for kotlinx.coroutines.DisposableHandle (obfuscated name t3.G); wraps the real handle.
package t3;

public final class G {
    public final kotlinx.coroutines.DisposableHandle handle;

    public G(kotlinx.coroutines.DisposableHandle handle) {
        this.handle = handle;
    }

    // dispose()
    public void a() {
        handle.dispose();
    }
}
