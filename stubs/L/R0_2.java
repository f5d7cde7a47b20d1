// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (obfuscated name L.R0_2): a key with a default value.
package L;

import java.util.function.Function;

public final class R0_2 {
    private final String name;
    private final Function<runtime.Composer, Object> defaultValue;

    public R0_2(String name, Function<runtime.Composer, Object> defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The value when no provider is active. */
    public Object defaultValue(runtime.Composer composer) {
        return defaultValue.apply(composer);
    }

    @Override
    public String toString() {
        return name;
    }
}
