package app.download;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds the state of ChunkDownloader.downloadSegment between resumptions.
 */
public final class LoadContinuation extends b3.c_2 {
        public Segment segment;
        public i3.c_2 onProgress;
        public File target;
        public AtomicLong written;
        public File partFile;
        public int attempt;
        public Object result;
        public int resumeLabel;
        public final ChunkDownloader owner;

        public LoadContinuation(ChunkDownloader owner, b3.c_2 completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object n(Object result) {
            this.result = result;
            // Sets the sign bit of resumeLabel, then re-enters downloadSegment with null arguments
            // and this object.
            resumeLabel |= 1 << 31;
            return ChunkDownloader.downloadSegment(owner, null, null, null, null, this);
        }
    }
