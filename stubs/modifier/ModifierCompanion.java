// Stand-in for androidx.compose.ui.Modifier.Companion (readable name modifier.ModifierCompanion): the empty modifier.
package modifier;

public final class ModifierCompanion extends composestub.Mod {
    public static final ModifierCompanion Companion = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
