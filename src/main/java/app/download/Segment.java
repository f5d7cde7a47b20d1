/*
 * Immutable value for one playlist entry holding url, duration, offset and length, with equality
 * and hash over all four fields.
 */
package app.download;

import j3.j_2;

public final class Segment {

    public final String url;
    public final double duration;
    public final long offset;
    public final long length;

    public Segment(String url, double duration, long offset, long length) {
        this.url = url;
        this.duration = duration;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Segment)) return false;
        Segment that = (Segment) o;
        // Double.compare makes two NaN durations equal and 0.0 differ from -0.0, which matches
        // Double.hashCode below.
        return j_2.a(this.url, that.url)
                && Double.compare(this.duration, that.duration) == 0
                && this.offset == that.offset
                && this.length == that.length;
    }

    @Override
    public int hashCode() {
        // Calls url.hashCode directly, so hashing requires a non-null url.
        int result = url.hashCode();
        result = 31 * result + Double.hashCode(duration);
        result = 31 * result + Long.hashCode(offset);
        result = 31 * result + Long.hashCode(length);
        return result;
    }

    @Override
    public String toString() {
        return "Segment(url=" + url + ", duration=" + duration +
                ", offset=" + offset + ", length=" + length + ")";
    }
}
