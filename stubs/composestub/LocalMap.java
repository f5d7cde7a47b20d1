// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the value of currentCompositionLocalMap (locals are looked up through the composer).
package composestub;

public final class LocalMap implements L.k0_2 {
    public static final LocalMap INSTANCE = new LocalMap();

    private LocalMap() {
    }
}
