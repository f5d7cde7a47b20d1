/*
 * Immutable holder of a total count, a range flag and two optional strings, compared and hashed by
 * all four fields.
 */
package app.download;

public final class ProbeResult {
    public final long total;
    public final boolean rangeOk;
    public final String fileName;
    public final String mime;

    public ProbeResult(long total, boolean rangeOk, String fileName, String mime) {
        this.total = total;
        this.rangeOk = rangeOk;
        this.fileName = fileName;
        this.mime = mime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeResult)) {
            return false;
        }
        ProbeResult probeResult = (ProbeResult) obj;
        if (this.total != probeResult.total) {
            return false;
        }
        if (this.rangeOk != probeResult.rangeOk) {
            return false;
        }
        if (!j3.j_2.a(this.fileName, probeResult.fileName)) {
            return false;
        }
        return j3.j_2.a(this.mime, probeResult.mime);
    }

    @Override
    public final int hashCode() {
        // Combines total, rangeOk, fileName and mime in field order with multiplier 31, and a null
        // string adds 0.
        int combined = B2.n_2.e(Long.hashCode(this.total) * 31, 31, this.rangeOk);
        String fileName = this.fileName;
        int hash = (combined + (fileName == null ? 0 : fileName.hashCode())) * 31;
        String mime = this.mime;
        return hash + (mime != null ? mime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads Probe, not the class name.
        return "Probe(total=" + this.total + ", rangeOk=" + this.rangeOk + ", fileName=" + this.fileName + ", mime=" + this.mime + ")";
    }
}
