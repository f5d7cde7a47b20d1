/*
 * Picture metadata entry read from a t_2 buffer in a fixed field order. The order is type, MIME
 * text, description text, width, height, colour depth, a size value, and then a byte payload sized
 * by the count read just before it. a passes only the type and bytes to the metadata sink. equals
 * and hashCode cover every field, and both treat the payload by content rather than by reference.
 */
package picture;

import app.flow.StringFormatter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import q1.F;
import q1.H_2;
import q1.J_2;

import t1.t_2;

public final class Picture implements H_2 {

    public final int type;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    /**
     * Holds the size value read from the stream; it is kept apart from data.length, which comes
     * from the separate count read after it.
     */
    public final int sizeHint;
    public final byte[] data;

    public Picture(
            int type,
            String mimeType,
            String description,
            int width,
            int height,
            int colorDepth,
            int size,
            byte[] data) {
        this.type = type;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.sizeHint = size;
        this.data = data;
    }

    /**
     * Fields are read strictly in stream order, so the sequence of g, r and e calls must not
     * change. The payload array takes the count read just before it: 5000 allocates 5000 bytes for
     * e to fill, and a negative count throws NegativeArraySizeException.
     */
    public static Picture read(t_2 data) {
        int type = data.g();
        String mimeType = J_2.j(data.r(data.g(), StandardCharsets.US_ASCII));
        String description = data.r(data.g(), StandardCharsets.UTF_8);
        int width = data.g();
        int height = data.g();
        int colorDepth = data.g();
        int size = data.g();
        int dataLength = data.g();
        byte[] pictureData = new byte[dataLength];
        data.e(pictureData, 0, dataLength);
        return new Picture(type, mimeType, description, width, height, colorDepth, size, pictureData);
    }

    @Override
    public final void a(F metadata) {
        // Only type and data are passed on; the MIME type, description and dimensions stay on this
        // object.
        metadata.a(type, data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Picture other = (Picture) obj;
        // Arrays.equals compares the payload byte by byte, so two pictures holding separate but
        // equal arrays are equal.
        return type == other.type
                && mimeType.equals(other.mimeType)
                && description.equals(other.description)
                && width == other.width
                && height == other.height
                && colorDepth == other.colorDepth
                && sizeHint == other.sizeHint
                && Arrays.equals(data, other.data);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme seeded with 17, since 17 * 31 = 527. It folds in type,
        // both strings through StringFormatter.hashStep, then width, height, colorDepth and
        // sizeHint, and finally adds the payload's content hash.
        int result = ((((StringFormatter.hashStep(StringFormatter.hashStep((527 + type) * 31, 31, mimeType), 31,
                description) + width) * 31 + height) * 31 + colorDepth) * 31 + sizeHint) * 31;
        return Arrays.hashCode(data) + result;
    }

    @Override
    public final String toString() {
        // Leaves out the dimensions and the payload, so the text stays short however large data
        // is.
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }
}
