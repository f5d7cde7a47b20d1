// Stand-in for androidx.media3.common.Format (obfuscated name q1.o_2).
package q1;

import java.util.Collections;
import java.util.List;

/**
 * Language is kept as given; media3 normalizes it.
 */
public final class o_2 {
    public final String language;
    public final String sampleMimeType;
    public final List initializationData;
    public final int accessibilityChannel;

    public o_2(n_2 builder) {
        this.language = builder.d;
        this.sampleMimeType = builder.m;
        this.initializationData = builder.p == null ? Collections.emptyList() : builder.p;
        this.accessibilityChannel = builder.H;
    }
}
