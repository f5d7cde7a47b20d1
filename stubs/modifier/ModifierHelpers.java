// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (readable name modifier.ModifierHelpers).
package modifier;

public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    public static Modifier modifierWithComposer(runtime.Composer composer, Modifier modifier) {
        // Returned unchanged, while Compose expands composed modifiers.
        return modifier;
    }
}
