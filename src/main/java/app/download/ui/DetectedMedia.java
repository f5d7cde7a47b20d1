/*
 * Holds one media item found on a page as an immutable value of ten public final fields, built
 * either by the constructor or by copy from an existing item. The constructor hands referer and
 * variants to j_2.e and stores every argument as given. copy always takes url, type, referer and
 * generation from its source. equals, hashCode and toString all cover the same ten fields, so two
 * items match only when every field matches.
 */
package app.download.ui;

import app.download.MediaType;
import app.flow.StringFormatter;
import j3.j_2;

import java.util.List;

/**
 * Một media phát hiện được trên trang.
 */
public final class DetectedMedia {

    public final String url;
    public final MediaType type;
    public final String referer;
    public final int generation;
    public final String info;
    public final long size;
    public final String mime;
    /**
     * Raw List compared and hashed through its own equals and hashCode, so two items with equal
     * lists in the same order match.
     */
    public final List variants;
    /** Lý do bị chặn; null = không bị chặn. */
    public final String blocked;
    public final boolean ready;

    /**
     * url, type and info are not passed to j_2.e here, yet equals and hashCode call methods on
     * them directly, so they must be non-null for those to work; mime and blocked may be null.
     */
    public DetectedMedia(String url, MediaType type, String referer, int generation, String info, long size, String mime, List variants, String blocked, boolean ready) {
        j_2.e(referer, "referer");
        j_2.e(variants, "variants");
        this.url = url;
        this.type = type;
        this.referer = referer;
        this.generation = generation;
        this.info = info;
        this.size = size;
        this.mime = mime;
        this.variants = variants;
        this.blocked = blocked;
        this.ready = ready;
    }

    // Bản sao: bit 0x20/0x40/0x80/0x100 của flags giữ size/mime/variants/blocked cũ; info luôn lấy từ tham số, ready luôn là true.
    public static DetectedMedia copy(DetectedMedia source, String info, long size, String mime, List variants, String blocked, int flags) {
        String url = source.url;
        MediaType type = source.type;
        String referer = source.referer;
        int generation = source.generation;
        // Example: flags 0x60 keeps the source's size and mime and takes variants and blocked from
        // the arguments; flags 0 takes all four from the arguments, and bits other than these four
        // have no effect.
        long size1 = (flags & 0x20) != 0 ? source.size : size;
        String mime1 = (flags & 0x40) != 0 ? source.mime : mime;
        List variants1;
        if ((flags & 0x80) != 0) {
            variants1 = source.variants;
        } else {
            variants1 = variants;
        }
        String blocked1 = (flags & 0x100) != 0 ? source.blocked : blocked;
        source.getClass();
        j_2.e(referer, "referer");
        j_2.e(info, "info");
        j_2.e(variants1, "variants");
        return new DetectedMedia(url, type, referer, generation, info, size1, mime1, variants1, blocked1, true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DetectedMedia) {
                DetectedMedia other = (DetectedMedia) o;
                // type is compared by reference, url and info with equals, and referer, mime,
                // variants and blocked through j_2.a.
                if (url.equals(other.url) && type == other.type && j_2.a(referer, other.referer) && generation == other.generation && info.equals(other.info) && size == other.size && j_2.a(mime, other.mime) && j_2.a(variants, other.variants) && j_2.a(blocked, other.blocked) && ready == other.ready) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in the same order equals checks them, with multiplier 31, so equal
        // items hash equally; null mime or blocked add 0, and ready ends the chain as
        // Boolean.hashCode, 1231 for true and 1237 for false.
        int result = url.hashCode() * 31;
        int refererHash = StringFormatter.hashString((type.hashCode() + result) * 31, 31, referer);
        int infoHash = StringFormatter.hashString(StringFormatter.hashInt(this.generation, refererHash, 31), 31, info);
        int sizeHash = StringFormatter.hashLong(this.size, infoHash, 31);
        String mime = this.mime;
        int mimeHash = (sizeHash + (mime == null ? 0 : mime.hashCode())) * 31;
        int variantsHash = (variants.hashCode() + mimeHash) * 31;
        String blockedValue = this.blocked;
        int blockedHash = (variantsHash + (blockedValue != null ? blockedValue.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.ready) + blockedHash;
    }

    @Override
    public final String toString() {
        // The prefix is Detected rather than the class name, and a null mime or blocked prints as
        // null.
        return "Detected(url=" + url + ", type=" + type + ", referer=" + referer + ", gen=" + generation + ", info=" + info + ", size=" + size + ", mime=" + mime + ", variants=" + variants + ", blocked=" + blocked + ", ready=" + ready + ")";
    }
}
