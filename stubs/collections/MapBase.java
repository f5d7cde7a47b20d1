// Stand-in for kotlin.collections.AbstractMap (readable name collections.MapBase).
package collections;

public abstract class MapBase<K, V> extends kotlin.collections.AbstractMap<K, V> {
    protected MapBase() {
        super();
    }
}
