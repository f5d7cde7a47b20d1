/*
 * Starts the download for one task by its id, passing a JobActiveCheck built from the service, the
 * task and the listener reference.
 */
package app.download

import kotlin.jvm.internal.Ref
import vn.garbero.download.DownloadService

class TaskRunner(
    private val service: DownloadService,
    private val task: DownloadTask,
    private val listener: Ref.ObjectRef<*>,
) {
    suspend fun run() {
        service.runDownload(task.taskId, JobActiveCheck(service, task, listener))
    }
}
