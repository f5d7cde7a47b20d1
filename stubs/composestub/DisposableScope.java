// Stand-in for androidx.compose.runtime.DisposableEffectScope: the receiver handed to a DisposableEffect body.
package composestub;

public final class DisposableScope {
    public static final DisposableScope INSTANCE = new DisposableScope();

    private DisposableScope() {
    }
}
