/*
 * An immutable progress snapshot holding bytes done, expected total, speed, a segment list and a
 * persist flag. It is compared and hashed by value across all five fields. StreamToFileWriter
 * sends one at the end of a download, with done and total both set to the final size and persist
 * true.
 */
package app.download;

import app.flow.StringFormatter;

import java.util.List;

public final class DownloadProgress {
    public final long done;
    public final long total;
    public final long speed;
    /**
     * This is declared as Object although the constructor takes a List. equals and hashCode call
     * methods on it directly, so it must not be null.
     */
    public final Object segs;
    public final boolean persist;

    public DownloadProgress(long done, long total, long speed, List segs, boolean persist) {
        this.done = done;
        this.total = total;
        this.speed = speed;
        this.segs = segs;
        this.persist = persist;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof DownloadProgress)) {
            return false;
        }

        DownloadProgress otherProgress = (DownloadProgress) other;

        if (done != otherProgress.done) {
            return false;
        }

        if (total != otherProgress.total) {
            return false;
        }

        if (speed != otherProgress.speed) {
            return false;
        }

        if (!segs.equals(otherProgress.segs)) {
            return false;
        }

        if (persist != otherProgress.persist) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains the fields in declaration order with multiplier 31, mixing total and
        // speed through StringFormatter.mixLong. persist is added last, without a final multiply.
        int result = Long.hashCode(done) * 31;

        result = StringFormatter.mixLong(total, result, 31);

        result = StringFormatter.mixLong(speed, result, 31);

        result = (segs.hashCode() + result) * 31;

        return result + Boolean.hashCode(persist);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Progress(done=");
        sb.append(done);
        sb.append(", total=");
        sb.append(total);
        sb.append(", speed=");
        sb.append(speed);
        sb.append(", segs=");
        sb.append(segs);
        sb.append(", persist=");
        sb.append(persist);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
