// Stand-in for kotlin.collections.builders.MapBuilder (obfuscated name X2.f_2); buildMap's builder.
package X2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class f_2 extends LinkedHashMap {
    public f_2() {
        super();
    }

    public Map b() {
        // MapBuilder.build(): the same entries, read-only from now on.
        return Collections.unmodifiableMap(this);
    }
}
