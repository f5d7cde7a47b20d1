/*
 * Asks the service to process its queue once, then returns.
 */
package app.download

import vn.garbero.download.DownloadService

class ServiceCheckOnce(private val service: DownloadService) {
    suspend fun run() {
        service.processQueue()
    }
}
