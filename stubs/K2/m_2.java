// Stand-in for androidx.compose.foundation.lazy.LazyListInterval (obfuscated name K2.m_2): key, contentType and item lambdas.
package K2;

public final class m_2 {
    /** key: (index) -> Any, or null */
    public final Object a;
    /** type: (index) -> Any? */
    public final Object b;
    /** item: LazyItemScope.(index) -> Unit */
    public final Object c;

    public m_2(Object key, Object type, Object item) {
        this.a = key;
        this.b = type;
        this.c = item;
    }
}
