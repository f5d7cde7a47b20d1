// Stand-in for androidx.media3.common.Metadata.Entry (obfuscated name q1.H_2).
package q1;

public interface H_2 {
    /** populateMediaMetadata */
    void a(F builder);
}
