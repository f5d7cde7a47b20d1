/*
 * Frame with id "CTOC" holding an element id, top-level and ordered flags, child element ids and
 * nested frames. It is equal to another only when all of these match, and both arrays are compared
 * element by element.
 */
package id3;

public final class TableOfContentsFrame extends Id3Frame {

    public final String elementId;
    public final boolean isTopLevel;
    public final boolean isOrdered;
    public final String[] childElementIds;
    public final Id3Frame[] subFrames;

    public TableOfContentsFrame(String elementId, boolean isTopLevel,
                                boolean isOrdered, String[] childElementIds,
                                Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isTopLevel = isTopLevel;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TableOfContentsFrame other = (TableOfContentsFrame) o;
        return isTopLevel == other.isTopLevel && isOrdered == other.isOrdered
                && java.util.Objects.equals(elementId, other.elementId)
                && java.util.Arrays.equals(childElementIds, other.childElementIds)
                && java.util.Arrays.equals(subFrames, other.subFrames);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Only the flags and elementId are hashed. Leaving the arrays out keeps the hash
        // consistent with equals, but entries that differ only in children or nested frames
        // collide.
        result = 31 * result + (isTopLevel ? 1 : 0);
        result = 31 * result + (isOrdered ? 1 : 0);
        result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
        return result;
    }
}
