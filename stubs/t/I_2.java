// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (obfuscated name t.I_2), in dp.
package t;

public final class I_2 implements layout.PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative paddings are accepted here; Compose's constructor rejects them.
     */
    public I_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** calculateTopPadding */
    public float d() {
        return top;
    }

    /** calculateBottomPadding */
    public float a() {
        return bottom;
    }

    @Override
    public String toString() {
        return "PaddingValues(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
