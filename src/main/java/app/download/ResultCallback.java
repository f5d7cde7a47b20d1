/*
 * A single callback whose kind, fixed at construction, selects what b does with target. Kind 0
 * calls c() on it, 1 posts a task built from it to the main looper, 2 stores the Boolean argument
 * in its field c, and any other kind passes n_2.a to its j method.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import o2.i0;
import o0.x_2;
import t3.h_2;
import V2.n_2;
import i3.c_2;

public final class ResultCallback implements c_2 {
    public final int kind;
    public Object target;

    /**
     * The no-argument form is kind 2 with a null target, so b stores nothing until target is set.
     * Its argument is still unboxed first, so a null argument throws.
     */
    public ResultCallback() {
        this.kind = 2;
    }

    public ResultCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                ((G3.h_2) this.target).c();
                return n_2.a;
            case 1:
                new Handler(Looper.getMainLooper()).post(new E1.m_2(2, (i0) this.target));
                return n_2.a;
            case 2:
                boolean booleanValue = (Boolean) obj;
                x_2 state = (x_2) this.target;
                if (state != null) {
                    state.c = booleanValue;
                }
                return n_2.a;
            default:
                h_2 continuation = (h_2) this.target;
                n_2 unit = n_2.a;
                continuation.j(unit);
                return unit;
        }
    }
}
