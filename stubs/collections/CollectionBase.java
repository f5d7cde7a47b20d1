// Stand-in for kotlin.collections.AbstractCollection (readable name collections.CollectionBase).
package collections;

public abstract class CollectionBase<E> extends kotlin.collections.AbstractCollection<E> {
    protected CollectionBase() {
        super();
    }
}
