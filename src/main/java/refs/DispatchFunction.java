package refs;

import L.o_2;
import R0.q_2;
import V2.n_2;
import q.C0_2;
import q.F0_2;
import t3.v_2;

public final class DispatchFunction extends j3.a_2 implements i3.e_2 {
    public final int variant;

    public DispatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    // One class backs two bound references; variant selects the target.
    @Override
    public final Object g(Object p1, Object p2) {
        switch (variant) {
            // Any variant other than 0 takes the default branch.
            case 0: {
                o_2 composer = (o_2) p1;
                int count = ((Number) p2).intValue();
                ((ComposableContent) this.e).invoke(count, composer);
                return n_2.a;
            }
            default: {
                // p1 must be a q_2; its field a is read as the position.
                long position = ((q_2) p1).a;
                F0_2 target = (F0_2) this.e;
                v_2.t(target.E.c(), null, null, new C0_2(target, position, null), 3);
                // Both branches return n_2.a whatever the target does.
                return n_2.a;
            }
        }
    }
}
