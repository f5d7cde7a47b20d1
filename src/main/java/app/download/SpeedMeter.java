package app.download;

import java.util.ArrayDeque;

/**
 * Turns a running byte count into bytes per second over the last few seconds. Each meter is fed
 * by one coroutine, so it takes no lock.
 */
public final class SpeedMeter {
    private static final long WINDOW_MS = 5000L;
    private final ArrayDeque<long[]> samples = new ArrayDeque<>();

    public SpeedMeter() {
    }

    public SpeedMeter(int unused, boolean unusedFlag) {
        this();
    }

    /**
     * Returns 0 on the first sample or when no time has passed since the oldest kept sample.
     */
    public long bytesPerSecond(long nowMs, long totalBytes) {
        samples.addLast(new long[]{nowMs, totalBytes});
        while (samples.size() > 2 && nowMs - samples.peekFirst()[0] > WINDOW_MS) {
            samples.removeFirst();
        }
        long[] oldest = samples.peekFirst();
        long elapsed = nowMs - oldest[0];
        if (elapsed <= 0) {
            return 0L;
        }
        return Math.max(0L, (totalBytes - oldest[1]) * 1000L / elapsed);
    }

    public long smoothed(long nowMs, long totalBytes) {
        return bytesPerSecond(nowMs, totalBytes);
    }

    public long update(long nowMs, long totalBytes) {
        return bytesPerSecond(nowMs, totalBytes);
    }
}
