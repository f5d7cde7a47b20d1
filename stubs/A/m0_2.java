// Stand-in for androidx.compose.foundation.text.KeyboardActionScope (obfuscated name A.m0_2).
package A;

public final class m0_2 {
}
