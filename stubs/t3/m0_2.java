// Stand-in for kotlinx.coroutines.ThreadContextElement (obfuscated name t3.m0_2).
package t3;

public interface m0_2 extends kotlinx.coroutines.ThreadContextElement<Object> {
}
