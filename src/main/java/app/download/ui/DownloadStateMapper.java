/*
 * Maps one object to another by kind. Most kinds produce an edited copy of a DownloadTask through
 * DownloadTask.copyWith, with a new status, an optional fixed message and a mask that varies by
 * kind. Other kinds read a task's taskId or a DetectedMedia's url, mark a DetectedMedia as DASH
 * with a fixed note, unbox a Boolean, draw a number, or narrow a Z2.f_2 to t3.p_2. Each branch
 * that casts its input throws ClassCastException when given the wrong type.
 */
package app.download.ui;

import app.download.DownloadTask;
import app.download.TaskStatus;

import vn.garbero.DownloadsActivity;
import vn.garbero.MainActivity;
import vn.garbero.download.DownloadService;

public final class DownloadStateMapper implements i3.c_2 {
    public final int kind;
    /**
     * There is no range check, so any kind above 13 falls to the default branch.
     */
    public DownloadStateMapper(int i) { this.kind = i; }

    @Override
    public final Object b(Object anyObject) {
        switch (this.kind) {
            case 0: {
                DownloadTask s = (DownloadTask) anyObject;
                int classInit = DownloadsActivity.DEFAULT_INDEX;
                j3.j_2.e(s, "it");
                return s.taskId;
            }
            case 1: {
                DownloadTask s = (DownloadTask) anyObject;
                int classInit = DownloadsActivity.DEFAULT_INDEX;
                j3.j_2.e(s, "it");
                // Kinds 1 and 11 share mask 98175 and differ only in status. Kinds 2 and 6 share
                // 81791, and kinds 6, 7 and 9 also set a fixed message.
                return DownloadTask.copyWith(s, null, TaskStatus.QUEUED, 0, 0, null, 0, 0, 0, null, 98175);
            }
            case 2: {
                DownloadTask s = (DownloadTask) anyObject;
                int classInit = DownloadsActivity.DEFAULT_INDEX;
                j3.j_2.e(s, "it");
                return DownloadTask.copyWith(s, null, TaskStatus.PAUSED, 0, 0, null, 0, 0, 0, null, 81791);
            }
            case 3: {
                DetectedMedia s = (DetectedMedia) anyObject;
                int classInit = MainActivity.NO_FLAGS;
                j3.j_2.e(s, "it");
                return DetectedMedia.copy(s, "DASH", 0L, null, null, "Định dạng DASH — chưa hỗ trợ", 239);
            }
            case 4: {
                DetectedMedia m = (DetectedMedia) anyObject;
                int classInit = MainActivity.NO_FLAGS;
                j3.j_2.e(m, "it");
                return m.url;
            }
            case 5: {
                ((Boolean) anyObject).booleanValue();
                int classInit = MainActivity.NO_FLAGS;
                return V2.n_2.a;
            }
            case 6: {
                DownloadTask s = (DownloadTask) anyObject;
                int classInit = DownloadService.STABILITY;
                j3.j_2.e(s, "it");
                return DownloadTask.copyWith(s, null, TaskStatus.PAUSED, 0, 0, null, 0, 0, 0, "Android tạm dừng sau 6 giờ tải liên tục. Bấm Tiếp tục để tải tiếp.", 81791);
            }
            case 7: {
                DownloadTask s = (DownloadTask) anyObject;
                int classInit = DownloadService.STABILITY;
                j3.j_2.e(s, "it");
                return DownloadTask.copyWith(s, null, TaskStatus.PAUSED, 0, 0, null, 0, 0, 0, "Android tạm dừng sau 6 giờ tải liên tục. Bấm Tiếp tục để tải tiếp.", 98175);
            }
            case 8: {
                DownloadTask s = (DownloadTask) anyObject;
                int classInit = DownloadService.STABILITY;
                j3.j_2.e(s, "it");
                // Inactive tasks come back as the same instance, so only tasks whose isActive is
                // true are copied as QUEUED.
                if (!s.isActive()) {
                    return s;
                }
                return DownloadTask.copyWith(s, null, TaskStatus.QUEUED, 0, 0, null, 0, 0, 0, null, 114559);
            }
            case 9: {
                DownloadTask s = (DownloadTask) anyObject;
                int classInit = DownloadService.STABILITY;
                j3.j_2.e(s, "it");
                return DownloadTask.copyWith(s, null, TaskStatus.QUEUED, 0, 0, null, 0, 0, 0, "Đang chờ Wi‑Fi (đã bật \"Chỉ tải khi dùng Wi‑Fi\")", 81791);
            }
            case 10: {
                DownloadTask s = (DownloadTask) anyObject;
                int classInit = DownloadService.STABILITY;
                j3.j_2.e(s, "it");
                // Unlike kind 9, status is passed as null and the mask is 98303; the message is
                // the same.
                return DownloadTask.copyWith(s, null, null, 0, 0, null, 0, 0, 0, "Đang chờ Wi‑Fi (đã bật \"Chỉ tải khi dùng Wi‑Fi\")", 98303);
            }
            case 11: {
                DownloadTask s = (DownloadTask) anyObject;
                int classInit = DownloadService.STABILITY;
                j3.j_2.e(s, "it");
                return DownloadTask.copyWith(s, null, TaskStatus.RUNNING, 0, 0, null, 0, 0, 0, null, 98175);
            }
            case 12: {
                DownloadTask s = (DownloadTask) anyObject;
                int classInit = DownloadService.STABILITY;
                j3.j_2.e(s, "it");
                return DownloadTask.copyWith(s, null, TaskStatus.MERGING, 0, 0, null, 0, 0, 0, null, 114559);
            }
            case 13: {
                j3.j_2.e(anyObject, "it");
                m3.d_2.e.getClass();
                // If nextInt(n) yields 0 to n-1, the result spans 65536 to 2147483647, because
                // 2147418111 + 65536 equals Integer.MAX_VALUE and the sum cannot overflow.
                return m3.d_2.f.a().nextInt(2147418112) + 65536;
            }
            default: {
                Z2.f_2 element = (Z2.f_2) anyObject;
                // Elements of any other type, and null, map to null.
                return element instanceof t3.p_2 ? (t3.p_2) element : null;
            }
        }
    }
}
