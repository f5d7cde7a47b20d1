// Stand-in for androidx.media3.common.Format.Builder (obfuscated name q1.n_2): the fields the caption reader sets.
package q1;

import java.util.List;

public final class n_2 {
    /** language */
    public String d;
    /** sampleMimeType */
    public String m;
    /** initializationData */
    public List p;
    /** accessibilityChannel */
    public int H = -1;
}
