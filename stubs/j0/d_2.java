// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (obfuscated name j0.d_2): name and path nodes.
package j0;

import java.util.List;

public final class d_2 {
    public final String name;
    public final boolean autoMirror;
    public final List<Object[]> paths;

    d_2(String name, boolean autoMirror, List<Object[]> paths) {
        this.name = name;
        this.autoMirror = autoMirror;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return name;
    }
}
