package app.download

/**
 * One byte range of a segmented download, start to end inclusive. A range worker claims it once
 * under the SegmentList's lock, and downloaded only grows after the bytes are on disk.
 */
class Chunk(
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField @Volatile var downloaded: Long,
) {
    @JvmField var claimed = false
}
