// Stand-in for androidx.media3.common.MediaMetadata.Builder (obfuscated name q1.F): only the artwork setter is used.
package q1;

public final class F {
    public byte[] artworkData;
    public Integer artworkDataType;

    /** maybeSetArtworkData(data, pictureType): a front cover (3) replaces other artwork, other types fill an empty slot. */
    public final F a(int pictureType, byte[] data) {
        if (artworkData == null || pictureType == 3 || !Integer.valueOf(3).equals(artworkDataType)) {
            artworkData = data.clone();
            artworkDataType = pictureType;
        }
        return this;
    }
}
