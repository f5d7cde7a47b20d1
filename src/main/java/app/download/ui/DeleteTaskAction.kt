package app.download.ui

import app.download.DownloadTask
import vn.garbero.DownloadsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteTaskAction(
    private val activity: DownloadsActivity,
    private val item: DownloadTask,
    private val onDismiss: i3.a_2<*>,
    private val deleteFiles: L.Y_2<Boolean>,
) : i3.a_2<Any> {
    override fun a(): Any {
        DownloadNotifications.getApp().getRepository().remove(item.taskId)
        // Files go after the task has left the list, in a scope that outlives the screen; the
        // coroutine waits before deleting so the service can stop a running job first.
        if (deleteFiles.value == true) {
            val context = activity.applicationContext
            CoroutineScope(Dispatchers.IO).launch { DeleteDownloadCoroutine(item, context, activity).run() }
        }
        onDismiss.a()
        return V2.n_2.a
    }
}
