package app.download;

import java.nio.channels.FileChannel;

// Suspended state of ChunkDownloader.downloadToChannel.
public final class ChannelContinuation extends b3.c_2 {
    /**
     * These fields keep the locals of downloadToChannel across a suspension, and label records
     * where to resume.
     */
    public String path;
    public i3.c_2 callback;
    public FileChannel channel;
    public Chunk chunk;
    public j3.s_2 ref;
    public byte[] buffer;
    public Object result;
    public int label;
    public final ChunkDownloader owner;

    public ChannelContinuation(ChunkDownloader chunkDownloader, b3.c_2 completion) {
        super(completion);
        this.owner = chunkDownloader;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The arguments are null because the resumed call takes its state from the fields of this
        // object.
        return owner.downloadToChannel(null, null, null, null, this);
    }
}
