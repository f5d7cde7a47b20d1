// Stand-in for androidx.compose.runtime.external.kotlinx.collections.immutable PersistentHashMap (obfuscated name Q.c_2); only used by dead code.
package Q;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("rawtypes")
public class c_2 extends AbstractMap {
    public final m_2 node;
    public final int size;

    public c_2(m_2 node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public Set<Map.Entry> entrySet() {
        return Collections.emptySet();
    }
}
