// Stand-in for androidx.core.content.FileProvider.SimplePathStrategy (obfuscated name Y0.a_2).
package Y0;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class a_2 {
    /** mAuthority */
    public final String a;
    /** mRoots: name -> canonical root File (raw, as the callers read it) */
    public final HashMap b = new HashMap();

    public a_2(String authority) {
        this.a = authority;
    }

    /** addRoot */
    public final void addRoot(String name, File root) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        try {
            root = root.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
        }
        b.put(name, root);
    }
}
