// Stand-in for androidx.media3.transformer.Transformer. It does NOT convert the container: start() copies the input file's bytes to the output path.
package androidx.media3.transformer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Transformer {
    /** Test switch: while true, every export reports onError instead of copying. */
    public static volatile boolean failExportsForTest;

    private final List<Listener> listeners;
    private final Looper looper;
    private volatile boolean cancelled;
    private Thread exportThread;

    public interface Listener {
        default void onCompleted(Composition composition, ExportResult exportResult) {
        }

        default void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        }
    }

    public static final class Builder {
        private final List<Listener> listeners = new ArrayList<>();
        private final Looper looper;

        public Builder(Context context) {
            Looper current = Looper.myLooper();
            this.looper = current != null ? current : Looper.getMainLooper();
        }

        public Builder addListener(Listener listener) {
            listeners.add(listener);
            return this;
        }

        public Transformer build() {
            return new Transformer(new ArrayList<>(listeners), looper);
        }
    }

    private Transformer(List<Listener> listeners, Looper looper) {
        this.listeners = listeners;
        this.looper = looper;
    }

    /** Exports on a background thread; listeners are called on the application looper (the builder's). */
    public void start(MediaItem mediaItem, String path) {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Transformer is accessed on the wrong thread.");
        }
        if (exportThread != null) {
            throw new IllegalStateException("There is already an export in progress.");
        }
        Handler handler = new Handler(looper);
        Composition composition = new Composition(mediaItem);
        exportThread = new Thread(() -> {
            ExportException error = null;
            long size = 0L;
            if (failExportsForTest) {
                error = new ExportException("Export failed", null, ExportException.ERROR_CODE_UNSPECIFIED);
            } else {
                try {
                    // Only the URI's path is opened as a local file here, whereas Media3 loads
                    // content and network URIs through its media source.
                    size = copy(new File(mediaItem.uri.getPath()), new File(path));
                } catch (IOException e) {
                    error = new ExportException("Export failed", e, ExportException.ERROR_CODE_IO_UNSPECIFIED);
                }
            }
            ExportResult result = new ExportResult(size);
            ExportException failure = error;
            handler.post(() -> {
                exportThread = null;
                if (cancelled) {
                    return;
                }
                for (Listener listener : listeners) {
                    if (failure == null) {
                        listener.onCompleted(composition, result);
                    } else {
                        listener.onError(composition, result, failure);
                    }
                }
            });
        }, "Transformer:export");
        exportThread.start();
    }

    /** Stops reporting; no listener is called after this. */
    public void cancel() {
        // The copy thread keeps writing the output file, and the flag is never cleared, so later
        // exports on this instance report nothing either; Media3's cancel stops the export itself
        // and allows a new start.
        cancelled = true;
    }

    private static long copy(File input, File output) throws IOException {
        long total = 0L;
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                if (read > 0) {
                    out.write(buffer, 0, read);
                    total += read;
                }
            }
        }
        return total;
    }
}
