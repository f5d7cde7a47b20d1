/*
 * Frame with id "CHAP" holding an element id, start and end offsets, start and end times, and
 * nested frames. Equality covers every field and compares the nested frames element by element
 * with their own equals.
 */
package id3;

public final class ChapterFrame extends Id3Frame {

    public final String elementId;
    public final int startOffset;
    public final int endOffset;
    public final long startTime;
    public final long endTime;
    public final Id3Frame[] subFrames;

    public ChapterFrame(String elementId, int startOffset, int endOffset,
                        long startTime, long endTime, Id3Frame[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChapterFrame other = (ChapterFrame) o;
        return startOffset == other.startOffset && endOffset == other.endOffset
                && startTime == other.startTime && endTime == other.endTime
                && java.util.Objects.equals(elementId, other.elementId)
                && java.util.Arrays.equals(subFrames, other.subFrames);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + startOffset;
        result = 31 * result + endOffset;
        // The casts keep only the low 32 bits of each time. Leaving subFrames out of the hash
        // stays consistent with equals, because equal frames still hash alike.
        result = 31 * result + (int) startTime;
        result = 31 * result + (int) endTime;
        result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
        return result;
    }
}
