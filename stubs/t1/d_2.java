// Stand-in for androidx.media3.common.util.Util (obfuscated name t1.d_2): EMPTY_BYTE_ARRAY.
package t1;

public final class d_2 {
    public static final byte[] a = new byte[0];
}
