// Stand-in for androidx.media3.common.util.ParsableByteArray (obfuscated name t1.t_2).
package t1;

import java.nio.charset.Charset;

public final class t_2 {
    private final byte[] data;
    /** position */
    public int b;

    public t_2(byte[] data) {
        this.data = data;
    }

    /** bytesLeft() */
    public final int a() {
        // Counts to the array end; media3 counts to a settable limit.
        return data.length - b;
    }

    /** readBytes(buffer, offset, length) */
    public final void e(byte[] buffer, int offset, int length) {
        System.arraycopy(data, b, buffer, offset, length);
        b += length;
    }

    /** readInt() */
    public final int g() {
        return (data[b++] & 0xFF) << 24 | (data[b++] & 0xFF) << 16 | (data[b++] & 0xFF) << 8 | (data[b++] & 0xFF);
    }

    /** readString(length, charset) */
    public final String r(int length, Charset charset) {
        String result = new String(data, b, length, charset);
        b += length;
        return result;
    }

    /** readUnsignedByte() */
    public final int t() {
        return data[b++] & 0xFF;
    }

    /** setPosition(position) */
    public final void F(int position) {
        if (position < 0 || position > data.length) {
            throw new IllegalArgumentException();
        }
        b = position;
    }

    /** skipBytes(bytes) */
    public final void G(int bytes) {
        F(b + bytes);
    }
}
