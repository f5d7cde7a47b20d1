// Stand-in for the DisposableEffect block of androidx.activity.compose.rememberLauncherForActivityResult (obfuscated merged lambda A.C0_2, kind 3).
package A;

public final class C0_2 implements i3.c_2<Object, Object> {
    private final d.a_2 holder;
    private final c.k_2 registry;
    private final String key;
    private final b2.a_2 contract;
    private final L.Y_2 currentOnResult;

    public C0_2(d.a_2 holder, c.k_2 registry, String key, b2.a_2 contract, L.Y_2 currentOnResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
    }

    /** Registers the launcher; the result (a Runnable) is the onDispose handle that unregisters it. */
    @Override
    public final Object b(Object disposableEffectScope) {
        holder.a = registry.register(key, contract,
                result -> ((kotlin.jvm.functions.Function1<Object, ?>) currentOnResult.getValue()).invoke(result));
        return (Runnable) holder::unregister;
    }
}
