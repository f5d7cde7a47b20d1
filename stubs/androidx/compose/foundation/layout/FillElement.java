// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxSize).
package androidx.compose.foundation.layout;

public final class FillElement extends composestub.Mod {
    FillElement(String name) {
        super(name, null);
    }
}
