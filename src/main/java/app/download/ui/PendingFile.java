/*
 * Holds one file awaiting download in five final fields set once in the constructor. Equality
 * covers all five, so two instances with the same URL, name, MIME, referer and size compare equal.
 */
package app.download.ui;

import kotlin.jvm.internal.Intrinsics;
import B2.StringFormatter;

public final class PendingFile {
    public final long size;
    public final String mime;
    public final String name;
    public final String url;
    public final String referer;

    /**
     * Only referer is checked for null here. mime may be null, and hashCode uses 0 in its place.
     */
    public PendingFile(String url, String name, String mime, String referer, long size) {
        Intrinsics.checkNotNullParameter(referer, "referer");
        this.url = url;
        this.name = name;
        this.mime = mime;
        this.size = size;
        this.referer = referer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingFile)) {
            return false;
        }
        PendingFile pendingFile = (PendingFile) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two files both lacking a MIME still
        // match; size is compared with !=.
        if (!Intrinsics.areEqual(this.url, pendingFile.url) || !Intrinsics.areEqual(this.name, pendingFile.name) || !Intrinsics.areEqual(this.mime, pendingFile.mime) || this.size != pendingFile.size || !Intrinsics.areEqual(this.referer, pendingFile.referer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31: url's hash times 31 is mixed with name, mime's
        // hash is added, the sum times 31 is mixed with size, and referer's hash is added last.
        int m = StringFormatter.mixString(this.url.hashCode() * 31, 31, this.name);
        return this.referer.hashCode() + StringFormatter.mixLong(this.size, (m + (this.mime == null ? 0 : this.mime.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "PendingFile(url=" + this.url + ", name=" + this.name + ", mime=" + this.mime + ", size=" + this.size + ", referer=" + this.referer + ")";
    }
}
