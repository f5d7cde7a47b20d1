/*
 * An immutable segment range with its start, end and done counts, compared and hashed by value.
 * DownloadTask keeps a list of these and serializes each one as the array [start, end, done].
 */
package app.download;

import app.flow.StringFormatter;

public final class SegmentState {
    public final long start;
    public final long end;
    public final long done;

    public SegmentState(long start, long end, long done) {
        this.start = start;
        this.end = end;
        this.done = done;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SegmentState)) {
            return false;
        }

        SegmentState otherSeg = (SegmentState) other;

        if (start != otherSeg.start) {
            return false;
        }

        if (end != otherSeg.end) {
            return false;
        }

        if (done != otherSeg.done) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based chain over start, end and done, with done added last without a multiply, in
        // the same pattern as DownloadProgress.
        int result = Long.hashCode(start) * 31;
        result = StringFormatter.mixLong(end, result, 31);

        return result + Long.hashCode(done);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SegState(start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", done=");
        sb.append(done);
        sb.append(')');
        return sb.toString();
    }
}
