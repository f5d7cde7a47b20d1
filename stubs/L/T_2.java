// Stand-in for the type of androidx.compose.runtime.Composer.Empty (obfuscated name L.T_2).
package L;

public final class T_2 extends runtime.EmptyValue {
    T_2() {
    }
}
