// Stand-in for kotlin.jvm.internal.Intrinsics (readable name j3.Intrinsics).
package j3;

public final class Intrinsics {
    public static void e(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
