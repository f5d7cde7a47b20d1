package app.download;

/**
 * One stream of a master playlist. width, height and bandwidth are 0 when the playlist does not
 * give them.
 */
public final class Variant {
    public final String url;
    public final long bandwidth;
    public final int width;
    public final int height;
    public final boolean hasSeparateAudio;

    public Variant(String url, long bandwidth, int width, int height, boolean hasSeparateAudio) {
        this.url = url;
        this.bandwidth = bandwidth;
        this.width = width;
        this.height = height;
        this.hasSeparateAudio = hasSeparateAudio;
    }

    // Quality label: 720 gives "720p"; without a height the bitrate stands in.
    public String codecs() {
        return height > 0 ? height + "p" : UnitFormat.formatBitrate(bandwidth);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Variant)) return false;
        Variant that = (Variant) o;
        return url.equals(that.url) && bandwidth == that.bandwidth && width == that.width
                && height == that.height && hasSeparateAudio == that.hasSeparateAudio;
    }

    @Override
    public int hashCode() {
        int result = url.hashCode();
        result = 31 * result + Long.hashCode(bandwidth);
        result = 31 * result + width;
        result = 31 * result + height;
        return 31 * result + Boolean.hashCode(hasSeparateAudio);
    }
}
