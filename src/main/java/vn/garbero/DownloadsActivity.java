/*
 * Shows the download list as a Compose screen that onCreate installs. DownloadsScreen observes the
 * repository's tasks and keeps the selected task in remembered state. When a task is selected, it
 * draws DownloadItem for that task with a dismiss action built around the same state. progressText
 * turns a task into its progress line. createIntent turns a task's file into a content URI wrapped
 * in a view or share Intent, and shows a toast and returns null when the file is missing.
 */
package vn.garbero;

import I.N1;
import I.U1_2;

import L.T_2;
import L.Y_2;
import L.b_2;
import L.k_2;
import L.q0_2;

import app.download.ui.DownloadContentLambda;
import app.download.ui.DeleteConfirmLambda;
import app.download.ui.DownloadNotifications;
import app.download.ui.DownloadScreenLambda;
import app.download.ui.DownloadsContent;
import app.download.ui.DownloadsContentLambda;
import app.download.ui.HostActionLambda;
import app.download.ui.MultiLambda;
import app.download.ui.ToggleAction;

import app.download.DownloadKind;
import app.download.DownloadTask;
import app.download.TaskStatus;
import app.download.UnitFormat;

import T.d_2;
import T.j_2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import c.m_2;

import i3.a_2;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import w3.z_2;

public final class DownloadsActivity extends m_2 {
    public static final int stability;
    public static final int DEFAULT_INDEX = 0;

    static {
        stability = 0;
    }

    /**
     * Three cases are checked in order. An HLS task with segTotal above 0 shows its segment count
     * plus the bytes downloaded. Any other task with a known total shows "downloaded / total".
     * Otherwise only the downloaded size is shown. For example, an HLS task with segTotal 0 and
     * totalBytes 0 falls through to the size alone.
     */
    public static String progressText(DownloadTask t) {
        DownloadKind kind = t.kind;
        long totalBytes = t.totalBytes;
        long downloadedBytes = t.downloadedBytes;
        if (kind == DownloadKind.HLS) {
            int totalSegments = t.segTotal;
            if (totalSegments > 0) {
                return "Đoạn " + t.segDone + "/" + totalSegments + " · " + UnitFormat.formatSize(downloadedBytes);
            }
        }
        if (totalBytes > 0L) {
            return UnitFormat.formatSize(downloadedBytes) + " / " + UnitFormat.formatSize(totalBytes);
        }
        return UnitFormat.formatSize(downloadedBytes);
    }

    public static String getProgressText(DownloadTask t) {
        return progressText(t);
    }

    /**
     * Each argument gets a two-bit flag: 4/2 for t, 32/16 for onAction and 256/128 for this. The
     * body may be skipped when i & 147 equals 146, where 147 = 1+2+16+128 and 146 = 2+16+128. That
     * means the low bit is clear and all three arguments carry their "same" value.
     */
    public final void DownloadItem(DownloadTask t, a_2 onAction, L.o_2 composer, int changed) {
        int i;
        composer.T(-1679512864);
        if ((changed & 6) == 0) {
            i = (((changed & 8) == 0 ? composer.g(t) : composer.i(t)) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.i(onAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.i(this) ? 256 : 128;
        }
        if (composer.K(i & 1, (i & 147) != 146)) {
            Object remembered = composer.H();
            if (remembered == k_2.a) {
                // The state is created only when the slot still holds k_2.a, starting as "status
                // is not DONE", and later passes reuse that same object.
                remembered = b_2.o(t.status != TaskStatus.DONE);
                composer.c0(remembered);
            }
            Y_2 inProgress = (Y_2) remembered;
            N1.a(onAction, j_2.d(924690840, new DeleteConfirmLambda(this, t, onAction, inProgress), composer), null,
                    j_2.d(-692749610, new MultiLambda(0, onAction), composer), DownloadNotifications.composableLambda12,
                    j_2.d(-971426637, new DownloadScreenLambda(0, t, inProgress), composer), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, i >> 3 & 14 | 0x1b0c30);
        } else {
            composer.N();
        }
        // When the composer returns a scope, it keeps a lambda holding the same four arguments.
        q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DownloadContentLambda(this, t, onAction, changed);
        }
    }

    public final void DownloadsScreen(int changed, L.o_2 composer) {
        composer.T(-1440728641);
        int dirty = changed | (composer.i(this) ? 4 : 2);
        if (composer.K(dirty & 1, (dirty & 3) != 2)) {
            App current = App.instance;
            // The repository is reached through DownloadNotifications.getApp(), so this needs
            // App.onCreate to have set the repository.
            Y_2 tasks = K2.f_2.l((z_2) DownloadNotifications.getApp().getRepository().tasks, composer);
            Object remembered = composer.H();
            T_2 empty = k_2.a;
            if (remembered == empty) {
                remembered = b_2.o(null);
                composer.c0(remembered);
            }
            Y_2 selected = (Y_2) remembered;
            U1_2.a(null, j_2.d(1066413179, new DownloadScreenLambda(1, this, tasks), composer), null, null, null, 0,
                    0L, 0L, null, j_2.d(-803906480, new DownloadsContent(tasks, this, selected, 1), composer), composer,
                    805306416);
            // DownloadItem is drawn only while a task is selected. Its dismiss action is created
            // once and then reused from the slot.
            DownloadTask downloadTask = (DownloadTask) selected.getValue();
            if (downloadTask == null) {
                composer.S(-1136508718);
            } else {
                composer.S(-1136508717);
                Object dismiss = composer.H();
                if (dismiss == empty) {
                    dismiss = new ToggleAction(selected, 1);
                    composer.c0(dismiss);
                }
                // Shifting by 6 and masking with 896 moves this's flag from 4 or 2 to 256 or 128,
                // the slot DownloadItem reads for this. For example, 4 << 6 is 256.
                DownloadItem(downloadTask, (a_2) dismiss, composer, dirty << 6 & 896 | 56);
            }
            composer.p(false);
        } else {
            composer.N();
        }
        q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DownloadsContentLambda(this, changed);
        }
    }

    public final void DownloadActions(DownloadTask t, a_2 onAction, L.o_2 composer, int changed) {
        composer.T(410710334);
        // Unlike DownloadItem, all three flags are computed whatever the incoming changed bits
        // are.
        int dirty = (composer.i(t) ? 4 : 2) | changed | (composer.i(onAction) ? 32 : 16) | (composer.i(this) ? 256 : 128);
        if (composer.K(dirty & 1, (dirty & 147) != 146)) {
            N1.c(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 0.0F, 5, 1), null,
                    null, null, j_2.d(-1254800592, new DownloadsContent(t, this, onAction, 0), composer), composer, 196614);
        } else {
            composer.N();
        }
        q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new HostActionLambda(this, t, onAction, changed, 0);
        }
    }

    /** The task card; the name its restart lambda calls it by. */
    public final void downloadRow(DownloadTask t, a_2 onAction, L.o_2 composer, int changed) {
        DownloadActions(t, onAction, composer, changed);
    }

    public final Intent createIntent(DownloadTask t, String action) {
        File file = new File(t.dir, t.fileName);
        boolean exists = file.exists();
        Map.Entry root = null;
        if (!exists) {
            Toast.makeText(this, "Không tìm thấy tệp (có thể đã bị xóa hoặc chuyển đi).", Toast.LENGTH_LONG).show();
            return null;
        }
        Y0.a_2 strategy = FileProvider.c(this, getPackageName() + ".files");
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Pick the longest configured root that contains the file.
        for (Map.Entry entry : (Set<Map.Entry>) strategy.b.entrySet()) {
            String path = ((File) entry.getValue()).getPath();
            // Appending "/" to the root keeps a root "/r/dl" from matching a file under "/r/dl2".
            if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(path) + "/")
                    && (root == null || path.length() > ((File) root.getValue()).getPath().length())) {
                root = entry;
            }
        }
        if (root == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        }
        String rootPath = ((File) root.getValue()).getPath();
        // When the root already ends in "/", the separator is inside rootPath.length(). Otherwise
        // one more character is dropped.
        String substring = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                : canonicalPath.substring(rootPath.length() + 1);
        String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(substring, "/");
        Uri uriBuild = new Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encodedPath).build();
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String name = file.getName();
        String lowerCase = r3.g.q0(name, '.', "").toLowerCase(Locale.ROOT);
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
        if (mimeTypeFromExtension == null) {
            mimeTypeFromExtension = "*/*";
        }
        Intent intent = new Intent(action);
        // For VIEW the URI becomes the Intent's data. For any other action it goes in EXTRA_STREAM
        // with the type set separately.
        if (action.equals("android.intent.action.VIEW")) {
            intent.setDataAndType(uriBuild, mimeTypeFromExtension);
        } else {
            intent.setType(mimeTypeFromExtension);
            intent.putExtra("android.intent.extra.STREAM", uriBuild);
        }
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // URI.
        intent.addFlags(1);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        c.o_2.a(this);
        DownloadsContentLambda downloadsContentLambda = new DownloadsContentLambda(this, 0, (byte) 0);
        d.d_2.a(this, new d_2(-1231563578, downloadsContentLambda, true));
    }
}
