// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (obfuscated name j0.c_2).
package j0;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final String name;
    public final boolean autoMirror;
    private final ArrayList<Object[]> paths = new ArrayList<>();

    public c_2(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    /** addPath(pathData, fillType = DefaultFillType, fill) */
    public static void a(c_2 builder, List nodes, e0.G fill) {
        builder.paths.add(new Object[]{new ArrayList<Object>(nodes), fill});
    }

    /** build */
    public d_2 b() {
        // Can be called again here, while Compose's ImageVector.Builder throws on a second build.
        return new d_2(name, autoMirror, new ArrayList<>(paths));
    }
}
