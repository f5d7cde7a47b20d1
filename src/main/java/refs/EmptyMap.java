/*
 * Subclass of Q.c_2, also implementing k0_2, whose Object-typed lookups check the argument's type
 * first. A key that is not an n0_2 or a value that is not a T0_2 yields false, null or the default
 * and never reaches the typed parent methods.
 */
package refs;

import L.T0_2;
import L.k0_2;
import L.n0_2;

public final class EmptyMap extends Q.c_2 implements k0_2 {

    /**
     * Shared instance built from Q.m_2.e with size 0.
     */
    public static final EmptyMap EMPTY =
            new EmptyMap(Q.m_2.e, 0);

    public EmptyMap(Q.m_2 node, int size) {
        super(node, size);
    }

    @Override
    public boolean containsKey(Object key) {
        if (!(key instanceof n0_2)) return false;
        return super.containsKey((n0_2) key);
    }

    @Override
    public boolean containsValue(Object value) {
        if (!(value instanceof T0_2)) return false;
        return super.containsValue((T0_2) value);
    }

    @Override
    public Object get(Object key) {
        if (!(key instanceof n0_2)) return null;
        return (T0_2) super.get((n0_2) key);
    }

    @Override
    public Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof n0_2)) return defaultValue;
        // When the key passes, defaultValue is cast to T0_2, so it must be of that type or null or
        // a ClassCastException is thrown.
        return (T0_2) super.getOrDefault(
                (n0_2) obj,
                (T0_2) defaultValue);
    }
}
