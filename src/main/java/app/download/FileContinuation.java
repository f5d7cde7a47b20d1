package app.download;

import java.io.RandomAccessFile;

// Suspended state of ChunkDownloader.downloadToFile.
public final class FileContinuation extends b3.c_2 {
    /**
     * These fields keep the locals of downloadToFile across a suspension, and label records where
     * to resume.
     */
    public String path;
    public i3.c_2 callback;
    public RandomAccessFile file;
    public i3.c_2 otherCallback;
    public int count;
    public Object result;
    public int label;
    public final ChunkDownloader owner;

    public FileContinuation(ChunkDownloader chunkDownloader, b3.c_2 completion) {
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
        return ChunkDownloader.downloadToFile(owner, null, null, null, null, this);
    }
}
