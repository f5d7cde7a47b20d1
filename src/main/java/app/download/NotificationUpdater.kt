/*
 * Refreshes one ongoing notification about once a second from the repository's task list, and asks
 * the service to process its queue on each tick. With no active task, it shows a waiting message
 * if tasks are queued and posts nothing otherwise. With active tasks, it shows the first task's
 * progress and the combined speed of all of them.
 */
package app.download

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.download.UnitFormat.formatSize
import app.download.ui.DownloadNotifications.buildProgressNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import vn.garbero.download.DownloadService

class NotificationUpdater(private val service: DownloadService) {
    @SuppressLint("MissingPermission")
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(1_000)
            val queue = DownloadService.getRepository().tasks.value
            val active = queue.filter { it.isActive() }
            val queued = queue.count { it.status == TaskStatus.QUEUED }
            if (active.isEmpty()) {
                if (queued > 0) {
                    val waitingWifi = "Đang chờ Wi\u2011Fi (đã bật \"Chỉ tải khi dùng Wi\u2011Fi\")"
                    // The Wi-Fi wait text is shown only when a queued task's error equals this
                    // exact string.
                    val isWaitingWifi = queue.any { it.status == TaskStatus.QUEUED && it.error == waitingWifi }
                    postNotification(buildProgressNotification(service, "Đang chờ tải $queued tệp", if (isWaitingWifi) waitingWifi else "Sắp bắt đầu…", null, false))
                }
            } else {
                val current = active.first()
                val title = if (active.size == 1) current.fileName else "Đang tải ${active.size} tệp"
                val body = buildString {
                    if (current.status == TaskStatus.MERGING) append("Đang chuyển sang MP4…")
                    else append("${formatSize(active.sumOf { s -> s.speed })}/s")
                    if (queued > 0) append(" · chờ $queued tệp")
                }
                val progress = current.progressFraction()
                // A fraction of 0.42 passes 42, while a null fraction passes null and true for the
                // last argument.
                postNotification(buildProgressNotification(service, title, body, progress?.let { (it * 100).toInt() }, progress == null))
            }
            // This runs on every tick, including ticks where nothing is posted.
            service.processQueue()
        }
    }

    @SuppressLint("MissingPermission")
    private fun postNotification(notification: Notification) {
        // Before API 33 no runtime permission is needed; from then on, the notification is dropped
        // unless the permission was granted.
        if (Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(service, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            // A fixed id means each post replaces the previous notification.
            NotificationManagerCompat.from(service).notify(1001, notification)
        }
    }
}
