/*
 * Frame with an arbitrary id and raw bytes, equal to another BinaryFrame when the ids match and
 * the bytes match by content.
 */
package id3;

public final class BinaryFrame extends Id3Frame {

    public final byte[] data;

    public BinaryFrame(String id, byte[] data) {
        super(id);
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BinaryFrame other = (BinaryFrame) o;
        return id.equals(other.id)
                && java.util.Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // id must be non-null here and in equals.
        result = 31 * result + id.hashCode();
        result = 31 * result + java.util.Arrays.hashCode(data);
        return result;
    }
}
