// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (obfuscated name x3.x_2).
package x3;

public class x_2 {
    public Z2.h_2 i;
}
