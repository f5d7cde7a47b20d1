/*
 * Picture frame with id "APIC" holding a MIME type, description, picture type code and image
 * bytes. writeTo passes only the type code and the bytes to output. Equality covers all four
 * fields and compares the bytes by content, and toString leaves the bytes out.
 */
package id3;

import q1.F;

public final class AttachedPictureFrame extends Id3Frame {

    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public AttachedPictureFrame(String mimeType, String description,
                                int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public void writeTo(F output) {
        output.a(pictureType, pictureData);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof keeps instances equal only to this exact class.
        if (o == null || getClass() != o.getClass()) return false;
        AttachedPictureFrame other = (AttachedPictureFrame) o;
        return pictureType == other.pictureType
                && java.util.Objects.equals(mimeType, other.mimeType)
                && java.util.Objects.equals(description, other.description)
                && java.util.Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        // Arrays.hashCode hashes the bytes by content, matching Arrays.equals above; a null array
        // yields 0.
        result = 31 * result + java.util.Arrays.hashCode(pictureData);
        return result;
    }

    @Override
    public String toString() {
        return id + ": mimeType=" + mimeType + ", description=" + description;
    }
}
