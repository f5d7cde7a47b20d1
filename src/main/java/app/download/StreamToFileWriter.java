/*
 * A suspendable block that fetches one URL with a single HTTP request and writes the body into a
 * RandomAccessFile from offset 0. Before the request, it launches a ProgressReporter coroutine
 * that shares AtomicLong counters for bytes written and expected size, plus a SpeedMeter. Every
 * exit path after that launch calls launchCoro.c(null). If the coroutine context has a job, the
 * handle returned by job.x for a ResultCallback wrapping the call is released after the response
 * closes. On success it sends a final persisted DownloadProgress and returns the byte count.
 */
package app.download;

import kotlin.collections.EmptyList;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import t3.c0_2;

public final class StreamToFileWriter extends b3.i_2 implements i3.e_2 {
    /**
     * l sets this to the coroutine scope, and n reads it to launch the progress reporter.
     */
    public Object scope;
    public final RandomAccessFile $file;
    public final ChunkDownloader this$0;
    public final String $url;
    public final i3.c_2 $headerBuilder;
    public final i3.c_2 $onProgress;

    public StreamToFileWriter(RandomAccessFile $file, ChunkDownloader chunkDownloader,
                              String $url, i3.c_2 $headerBuilder, i3.c_2 $onProgress, Z2.c_2 continuation) {
        super(2, continuation);
        this.$file = $file;
        this.this$0 = chunkDownloader;
        this.$url = $url;
        this.$headerBuilder = $headerBuilder;
        this.$onProgress = $onProgress;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        t3.t_2 scope = (t3.t_2) coroutineScope;
        return ((StreamToFileWriter) l((Z2.c_2) continuation, scope)).n(V2.n_2.a);
    }

    /**
     * Each invocation gets its own instance, because scope is a mutable field.
     */
    @Override
    public final Z2.c_2 l(Z2.c_2 continuation, Object obj) {
        StreamToFileWriter streamToFileWriterCreate = new StreamToFileWriter(
                this.$file, this.this$0, this.$url, this.$headerBuilder, this.$onProgress, continuation);
        streamToFileWriterCreate.scope = obj;
        return streamToFileWriterCreate;
    }

    @Override
    public final Object n(Object result) {
        try {
            t3.t_2 scope = (t3.t_2) this.scope;
            K3.c_2.C(result);
            RandomAccessFile file = this.$file;
            // Truncating first drops any earlier content, so file offsets stay in step with the
            // downloaded counter that starts at 0.
            file.setLength(0L);

            // downloaded counts bytes written so far. totalSize stays -1, meaning unknown, until
            // the response body supplies a value.
            final AtomicLong downloaded = new AtomicLong();
            final AtomicLong totalSize = new AtomicLong(-1L);
            final SpeedMeter speed = new SpeedMeter(17, false);

            // Coroutine progress reporter
            c0_2 launchCoro = t3.v_2.t(scope, null, null,
                    new ProgressReporter(downloaded, this.$onProgress, totalSize, speed, null), 3);

            t3.G disposableHandle;
            Throwable failure;
            Throwable rethrown;
            // Leaving this labelled block with break means failure holds the exception to report.
            // The code after the block then releases the handle, stops the reporter and rethrows.
            download: {
                C3.w_2 httpResponse;
                try {
                    Set statusCodes = HttpDownloadUtils.nonRetryableStatusCodes;

                    C3.s_2 httpClient = this.this$0.client;

                    C3.u_2 httpRequest = HttpDownloadUtils.buildRequest(this.$url, this.$headerBuilder).e();

                    httpClient.getClass();

                    G3.h_2 newCall = new G3.h_2(httpClient, httpRequest);

                    Z2.h_2 coroutineCtx = this.f;
                    j3.j_2.b(coroutineCtx);

                    t3.W_2 job = (t3.W_2) coroutineCtx.g(t3.q_2.f);

                    if (job != null) {
                        disposableHandle = job.x(new ResultCallback(0, newCall));
                    } else {
                        disposableHandle = null;
                    }

                    try {
                        // A throwable from newCall.d() is stored in failure and handled after the
                        // block.
                        httpResponse = newCall.d();
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break download;
                    }
                } catch (Throwable throwable) {
                    rethrown = throwable;
                    launchCoro.c(null);
                    throw rethrown;
                }

                try {
                    // When httpResponse.c() is false, status h is thrown as HttpStatusException
                    // and caught below like any read failure.
                    if (!httpResponse.c()) {
                        throw new HttpStatusException(httpResponse.h);
                    }

                    C3.y_2 httpResponseBody = httpResponse.k;
                    j3.j_2.b(httpResponseBody);

                    // The value from httpResponseBody.b() becomes the expected size; the final
                    // short-read check only applies when it is above 0.
                    totalSize.set(httpResponseBody.b());

                    InputStream inputStream = httpResponseBody.e().H();

                    // The read buffer is 256 KiB (262144 bytes).
                    byte[] buf = new byte[262144];

                    FileChannel fileChannel = file.getChannel();

                    while (true) {
                        int read = inputStream.read(buf);

                        if (read < 0) {
                            break;
                        }

                        Set stopCase = HttpDownloadUtils.nonRetryableStatusCodes;

                        j3.j_2.b(fileChannel);

                        // Writes are positional at the running offset. FileChannel.write may take
                        // fewer bytes than remain, so the inner loop advances the offset until the
                        // buffer is drained, and only then is the shared counter raised by the
                        // chunk size.
                        long toLong = downloaded.get();

                        ByteBuffer bb = ByteBuffer.wrap(buf, 0, read);

                        while (bb.hasRemaining()) {
                            toLong += (long) fileChannel.write(bb, toLong);
                        }

                        downloaded.addAndGet(read);
                    }
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } catch (Throwable thrown) {
                        try {
                            r1.c_2.n(httpResponse, throwable);
                            throw thrown;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break download;
                        }
                    }
                }

                try {
                    // The response is closed before the handle is released and the reporter is
                    // stopped.
                    httpResponse.close();
                } catch (Throwable throwable) {
                    failure = throwable;
                    break download;
                }

                if (disposableHandle != null) {
                    try {
                        disposableHandle.a();
                    } catch (Throwable throwable) {
                        rethrown = throwable;
                        launchCoro.c(null);
                        throw rethrown;
                    }
                }

                launchCoro.c(null);

                // Example: totalSize 1000000 with finalSize 600000 throws IOException, while with
                // totalSize -1 any length passes.
                long finalSize = downloaded.get();

                if (totalSize.get() > 0L && finalSize < totalSize.get()) {
                    throw new IOException("Kết nối bị ngắt giữa chừng");
                }

                // The final report has done equal to total, speed 0, no segments and persist true.
                DownloadProgress progress = new DownloadProgress(
                        finalSize, finalSize, 0L, EmptyList.INSTANCE, true);

                this.$onProgress.b(progress);

                return new Long(finalSize);
            }

            // On the failure path, the handle is released and the stored failure rethrown. If
            // releasing throws, that exception replaces the stored one.
            try {
                if (disposableHandle != null) {
                    disposableHandle.a();
                }
                throw failure;
            } catch (Throwable throwable) {
                rethrown = throwable;
            }

            launchCoro.c(null);
            throw rethrown;
        } catch (Throwable thr) {
            // rethrow lets checked exceptions pass out of n without being wrapped or declared.
            throw rethrow(thr);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the checked throwable leaves
     * unchecked. The method never returns; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
