/*
 * An immutable record of one download task: its source URL and optional referer and user agent,
 * target file name and directory, status, byte and segment counters, per-segment states, speed,
 * error and MIME type. Changes go through copyWith, which builds a new task and keeps the old
 * value of each field whose mask bit is set; SegmentProgressUpdate uses it for progress. toJson
 * and fromJson convert a task to and from a JSONObject, leaving speed out, so a restored task
 * starts at 0. progressFraction, isActive and the value-based equals, hashCode and toString only
 * read fields.
 */
package app.download;

import kotlin.collections.EmptyList;

import app.flow.StringFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class DownloadTask {
    /**
     * SegmentReporter uses this as the repository key, and JobActiveCheck uses it as the lookup
     * key in DownloadService.activeJobs. It is serialized under "id".
     */
    public final String taskId;
    public final DownloadKind kind;
    public final String url;
    /**
     * referer and userAgent are optional request values. toJson writes them only when they are
     * non-null, and fromJson restores absent ones as null.
     */
    public final String referer;
    public final String userAgent;
    public final String fileName;
    public final String dir;
    public final TaskStatus status;
    public final long createdAt;
    /**
     * -1 means unknown; the masked constructor's 0x200 bit yields that value. progressFraction
     * uses bytes only when this is above 0.
     */
    public final long totalBytes;
    public final long downloadedBytes;
    /**
     * Each element is a SegmentState. toJson casts the elements to that type, and fromJson
     * rebuilds them from three-number arrays [start, end, done].
     */
    public final List segs;
    /**
     * segDone and segTotal drive HLS progress: progressFraction divides segDone by segTotal when
     * segTotal is positive.
     */
    public final int segDone;
    public final int segTotal;
    /**
     * Speed is never serialized; fromJson and the masked constructor both set it to 0.
     */
    public final long speed;
    /**
     * error is null when there is no error; bit 0x8000 of the masked constructor forces null.
     */
    public final String error;
    /**
     * copyWith always carries mime over, because it has no mask bit there.
     */
    public final String mime;

    /**
     * Every argument is stored as given, with no copy made, so segs is the same List object the
     * caller passed in.
     */
    public DownloadTask(String taskId, DownloadKind kind,
                        String url, String referer, String userAgent, String fileName,
                        String dir, TaskStatus status, long createdAt, long totalBytes,
                        long downloadedBytes, List segs, int segDone,
                        int segTotal, long speed, String error, String mime) {
        // taskId and dir are not checked here, but hashCode needs a non-null taskId and
        // copyWith rejects a null id or dir.
        j3.j_2.e(kind, "kind");
        j3.j_2.e(url, "url");
        j3.j_2.e(fileName, "fileName");
        j3.j_2.e(status, "status");
        j3.j_2.e(segs, "segs");
        this.taskId = taskId;
        this.kind = kind;
        this.url = url;
        this.referer = referer;
        this.userAgent = userAgent;
        this.fileName = fileName;
        this.dir = dir;
        this.status = status;
        this.createdAt = createdAt;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.segs = segs;
        this.segDone = segDone;
        this.segTotal = segTotal;
        this.speed = speed;
        this.error = error;
        this.mime = mime;
    }

    /**
     * A set mask bit replaces the argument with a default: 0x200 sets totalBytes to -1, 0x400 sets
     * downloadedBytes to 0, 0x800 sets segs to the empty list, 0x1000 and 0x2000 set the counts to 0,
     * and 0x8000 sets error to null. speed is always 0.
     */
    public DownloadTask(String taskId, DownloadKind kind, String url, String referer, String userAgent, String fileName, String dir, TaskStatus status, long createdAt, long totalBytes, long downloadedBytes, ArrayList segs, int segDone, int segTotal, String error, String mime, int mask) {
        // Example: mask 0x200 | 0x800 gives totalBytes -1 and an empty segs whatever values were
        // passed. Other bits, including 0x4000, change nothing here.
        this(
                taskId, kind, url, referer, userAgent, fileName, dir, status, createdAt,
                (mask & 0x200) != 0 ? -1L : totalBytes,
                (mask & 0x400) != 0 ? 0L : downloadedBytes,
                (List) ((mask & 0x800) != 0 ? EmptyList.INSTANCE : segs),
                (mask & 0x1000) != 0 ? 0 : segDone,
                (mask & 0x2000) != 0 ? 0 : segTotal,
                0L,
                (mask & 0x8000) != 0 ? null : error,
                mime
        );
    }

    /**
     * Mask bits mean "keep": a set bit takes the old task's value and ignores the argument, and a
     * clear bit takes the argument. id, kind, url, referer, userAgent, dir, createdAt and mime
     * always come from task. Bits: 0x20 fileName, 0x80 status, 0x200 totalBytes, 0x400
     * downloadedBytes, 0x800 segs, 0x1000 segDone, 0x2000 segTotal, 0x4000 speed, 0x8000 error.
     */
    public static DownloadTask copyWith(DownloadTask task, String fileName,
                                        TaskStatus status,
                                        long totalBytes, long downloadedBytes,
                                        List segs,
                                        int segDone, int segTotal,
                                        long speed, String error,
                                        int mask) {
        String taskId = task.taskId;
        DownloadKind kind = task.kind;
        String url = task.url;
        String referer = task.referer;
        String userAgent = task.userAgent;

        // Each block below swaps in the old value when its bit is set, so an argument passed as
        // null or 0 for a kept field is simply discarded.
        if ((mask & 0x20) != 0) {
            fileName = task.fileName;
        }
        String dir = task.dir;

        if ((mask & 0x80) != 0) {
            status = task.status;
        }
        long createdAt = task.createdAt;

        if ((mask & 0x200) != 0) {
            totalBytes = task.totalBytes;
        }
        if ((mask & 0x400) != 0) {
            downloadedBytes = task.downloadedBytes;
        }
        if ((mask & 0x800) != 0) {
            segs = task.segs;
        }
        if ((mask & 0x1000) != 0) {
            segDone = task.segDone;
        }
        if ((mask & 0x2000) != 0) {
            segTotal = task.segTotal;
        }
        if ((mask & 0x4000) != 0) {
            speed = task.speed;
        }
        if ((mask & 0x8000) != 0) {
            error = task.error;
        }
        String mime = task.mime;

        // These checks run on the merged values, after the mask, so a null argument whose keep bit
        // is set never reaches them.
        j3.j_2.e(taskId, "id");
        j3.j_2.e(kind, "kind");
        j3.j_2.e(url, "url");
        j3.j_2.e(fileName, "fileName");
        j3.j_2.e(dir, "dir");
        j3.j_2.e(status, "status");
        j3.j_2.e(segs, "segs");

        return new DownloadTask(
                taskId, kind, url, referer, userAgent, fileName, dir, status, createdAt,
                totalBytes, downloadedBytes, segs,
                segDone, segTotal, speed, error, mime
        );
    }

    /**
     * Example: HLS with 3 of 12 segments gives 0.25, and FILE with 500 of 2000 bytes passes 0.25
     * to K3.c_2.h along with 0 and 1. The method returns null when the kind's denominator is 0 or
     * less, for example FILE with totalBytes -1.
     */
    public final Float progressFraction() {
        if (kind == DownloadKind.HLS && segTotal > 0) {
            return (float) segDone / (float) segTotal;
        } else if (kind == DownloadKind.FILE && totalBytes > 0) {
            return K3.c_2.h(downloadedBytes / (float) totalBytes, 0f, 1f);
        }
        return null;
    }

    /**
     * MERGING counts as active as well as RUNNING.
     */
    public final boolean isActive() {
        return status == TaskStatus.RUNNING || status == TaskStatus.MERGING;
    }

    /**
     * This is an alias of isActive, so a MERGING task also reports as running.
     */
    public final boolean isRunning() {
        return isActive();
    }

    /**
     * Optional fields use putOpt, which skips null values, so fromJson treats them as possibly
     * absent. speed is not written at all.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", taskId);
        json.put("kind", kind.name());
        json.put("url", url);

        json.putOpt("referer", referer);
        json.putOpt("userAgent", userAgent);

        json.put("fileName", fileName);
        json.put("dir", dir);
        json.put("status", status.name());
        json.put("createdAt", createdAt);
        json.put("totalBytes", totalBytes);

        json.put("downloadedBytes", downloadedBytes);

        JSONArray segsArr = new JSONArray();

        // Each segment becomes a nested array in the order start, end, done, which is the order
        // fromJson reads back by index.
        for (SegmentState state : (List<SegmentState>) segs) {
            segsArr.put(new JSONArray().put(state.start).put(state.end).put(state.done));
        }

        json.put("segs", segsArr);

        json.put("segDone", segDone);
        json.put("segTotal", segTotal);
        json.putOpt("error", error);
        json.putOpt("mime", mime);

        return json;
    }

    /**
     * Reads what toJson writes. Missing referer, userAgent, error and mime come back as null, and
     * speed as 0.
     */
    public static DownloadTask fromJson(JSONObject json) throws JSONException {
        // segs and every other key read with a get method are required; a missing one makes
        // org.json throw JSONException.
        JSONArray segsArr = json.getJSONArray("segs");
        ArrayList segs = new ArrayList(segsArr.length());
        for (int i = 0; i < segsArr.length(); i++) {
            JSONArray seg = segsArr.getJSONArray(i);
            segs.add(new SegmentState(seg.getLong(0), seg.getLong(1), seg.getLong(2)));
        }
        // valueOf throws IllegalArgumentException for a kind or status name that is not in its
        // enum.
        return new DownloadTask(
                json.getString("id"), DownloadKind.valueOf(json.getString("kind")), json.getString("url"),
                optString(json, "referer"), optString(json, "userAgent"), json.getString("fileName"),
                json.getString("dir"), TaskStatus.valueOf(json.getString("status")), json.getLong("createdAt"),
                json.getLong("totalBytes"), json.getLong("downloadedBytes"), segs,
                json.getInt("segDone"), json.getInt("segTotal"), 0L,
                optString(json, "error"), optString(json, "mime"));
    }

    /**
     * isNull is true both for a missing key and for JSONObject.NULL, so either case comes back as
     * null instead of throwing.
     */
    private static String optString(JSONObject json, String key) throws JSONException {
        return json.isNull(key) ? null : json.getString(key);
    }

    /**
     * Compares all seventeen fields, including speed, so two snapshots of the same task differ
     * whenever only the speed has changed.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DownloadTask)) return false;

        DownloadTask task = (DownloadTask) other;

        if (!j3.j_2.a(taskId, task.taskId)) return false;
        if (kind != task.kind) return false;
        if (!j3.j_2.a(url, task.url)) return false;
        if (!j3.j_2.a(referer, task.referer)) return false;
        if (!j3.j_2.a(userAgent, task.userAgent)) return false;
        if (!j3.j_2.a(fileName, task.fileName)) return false;
        if (!j3.j_2.a(dir, task.dir)) return false;
        if (status != task.status) return false;
        if (createdAt != task.createdAt) return false;
        if (totalBytes != task.totalBytes) return false;
        if (downloadedBytes != task.downloadedBytes) return false;

        if (!j3.j_2.a(segs, task.segs)) return false;

        if (segDone != task.segDone) return false;
        if (segTotal != task.segTotal) return false;
        if (speed != task.speed) return false;
        if (!j3.j_2.a(error, task.error)) return false;
        if (!j3.j_2.a(mime, task.mime)) return false;

        return true;
    }

    /**
     * Mixes fields in the same order equals compares them, chaining with 31 through
     * StringFormatter helpers. referer, userAgent, error and mime add 0 when null, and mime is
     * added last without a final multiply.
     */
    @Override
    public final int hashCode() {
        int hash = taskId.hashCode() * 31;

        hash = (hash + kind.hashCode()) * 31;

        hash = StringFormatter.mixString(hash, 31, url);

        // The local named referer is reused below to hold userAgent, error and mime in turn.
        String referer = this.referer;
        int result = referer == null ? 0 : referer.hashCode();
        result = (hash + result) * 31;

        referer = userAgent;
        int userAgentHash = referer != null ? referer.hashCode() : 0;
        result = (result + userAgentHash) * 31;

        result = StringFormatter.mixString(result, 31, fileName);

        result = StringFormatter.mixString(result, 31, dir);

        result = (result + status.hashCode()) * 31;

        result = StringFormatter.mixLong(createdAt, result, 31);
        result = StringFormatter.mixLong(totalBytes, result, 31);
        result = StringFormatter.mixLong(downloadedBytes, result, 31);

        // segs contributes through List.hashCode, which depends on each SegmentState's hash and on
        // their order.
        result = (result + segs.hashCode()) * 31;

        result = StringFormatter.mixInt(segDone, result, 31);
        result = StringFormatter.mixInt(segTotal, result, 31);

        result = StringFormatter.mixLong(speed, result, 31);

        referer = error;
        int errorInt = referer == null ? 0 : referer.hashCode();
        result = (result + errorInt) * 31;

        referer = mime;

        return result + (referer != null ? referer.hashCode() : 0);
    }

    /**
     * Prints every field, including url, referer and userAgent, in the form DownloadTask(id=...,
     * ...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("DownloadTask(id=");
        sb.append(taskId);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", url=");
        sb.append(url);
        sb.append(", referer=");
        sb.append(referer);
        sb.append(", userAgent=");
        sb.append(userAgent);
        sb.append(", fileName=");
        sb.append(fileName);
        sb.append(", dir=");
        sb.append(dir);
        sb.append(", status=");
        sb.append(status);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", totalBytes=");
        sb.append(totalBytes);
        sb.append(", downloadedBytes=");
        sb.append(downloadedBytes);
        sb.append(", segs=");
        sb.append(segs);
        sb.append(", segDone=");
        sb.append(segDone);
        sb.append(", segTotal=");
        sb.append(segTotal);
        sb.append(", speed=");
        sb.append(speed);
        sb.append(", error=");
        sb.append(error);
        sb.append(", mime=");
        sb.append(mime);
        sb.append(')');

        return sb.toString();
    }
}
