/*
 * Calls processQueue on each emission of the repository task list for as long as collection lasts.
 */
package app.download

import vn.garbero.download.DownloadService

class QueueObserver(private val service: DownloadService) {
    suspend fun run() {
        DownloadService.getRepository().tasks.collect { service.processQueue() }
    }
}
