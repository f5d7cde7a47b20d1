// Stand-in for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope (obfuscated name androidx.lifecycle.P_2), over the real lifecycle jar.
package androidx.lifecycle;

public final class P_2 {
    public static q_2 e(LifecycleOwner owner) {
        return new q_2(LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
