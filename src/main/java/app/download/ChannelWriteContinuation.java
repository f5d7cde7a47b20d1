package app.download;

import java.nio.channels.FileChannel;

public final class ChannelWriteContinuation extends b3.c_2 {
    public String url;

    public i3.c_2 callback;

    public FileChannel channel;
    public SegmentList segment;
    public SourceHandle source;

    public Object result;

    public int label;

    public final ChunkDownloader this$0;

    public ChannelWriteContinuation(ChunkDownloader chunkDownloader, b3.c_2 continuation) {
        super(continuation);
        this.this$0 = chunkDownloader;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        // Saves the result, sets the sign bit of label and calls download again with null
        // arguments, so download must take its state from these fields.
        return ChunkDownloader.download(
                this.this$0,
                null,
                null,
                null,
                null,
                this
        );
    }
}
