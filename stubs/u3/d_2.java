// Stand-in for kotlinx.coroutines.android.HandlerContext (obfuscated name u3.d_2).
package u3;

public class d_2 {
    public android.os.Handler g;
}
