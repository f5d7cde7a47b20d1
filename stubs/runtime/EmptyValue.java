// Stand-in for the type of androidx.compose.runtime.Composer.Empty (readable name runtime.EmptyValue).
package runtime;

public class EmptyValue {
    protected EmptyValue() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
