package vn.garbero.download

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.IBinder
import app.download.ChunkDownloader
import app.download.DownloadKind
import app.download.DownloadTask
import app.download.HlsDownloader
import app.download.JobActiveCheck
import app.download.Mp4Remuxer
import app.download.NotificationUpdater
import app.download.QueueObserver
import app.download.SegmentReporter
import app.download.SegmentState
import app.download.SegmentedDownloadCoroutine
import app.download.ServiceCheckOnce
import app.download.TaskRunner
import app.download.TaskStatus
import app.download.ui.ActionFunction
import app.download.ui.DownloadNotifications
import app.download.ui.DownloadStateMapper
import app.download.ui.HttpClientHolder
import app.download.ui.KeyComparator
import app.sync.CompletionHandler
import data.DownloadRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/**
 * Runs the download queue in the foreground. QUEUED tasks start oldest first, at most
 * maxConcurrent at a time; pausing or deleting a task only changes the list, and processQueue
 * then stops its job. The service stops itself once nothing is running or queued.
 */
class DownloadService : Service() {
    /** Task id to the job running that task; JobActiveCheck compares against it. */
    @JvmField
    val activeJobs = ConcurrentHashMap<String, Job>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val queueLock = Mutex()
    private var helpersStarted = false

    // Connections per file, read from the settings on every pass of processQueue.
    @Volatile
    private var threads = 8

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForegroundService needs this within five seconds. NotificationUpdater posts under
        // the same id 1001 and so replaces this notification.
        val notification = DownloadNotifications.buildProgressNotification(this, "Đang tải", "Sắp bắt đầu…", null, true)
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(1001, notification)
        }
        if (!helpersStarted) {
            helpersStarted = true
            scope.launch { QueueObserver(this@DownloadService).run() }
            scope.launch { NotificationUpdater(this@DownloadService).run(this) }
        }
        scope.launch { ServiceCheckOnce(this@DownloadService).run() }
        return START_NOT_STICKY
    }

    suspend fun processQueue() {
        queueLock.withLock {
            val prefs = DownloadNotifications.getApp().settings.preferences
            threads = prefs.getInt("threads", 8).coerceIn(1, 16)
            val maxConcurrent = prefs.getInt("maxConcurrent", 2).coerceIn(1, 3)
            val wifiOnly = prefs.getBoolean("wifiOnly", false)
            val repo = getRepository()
            val queue = repo.tasks.value

            // A task that was deleted, paused or otherwise left RUNNING/MERGING loses its job here.
            for ((id, job) in activeJobs) {
                val task = queue.firstOrNull { it.taskId == id }
                if (task == null || (task.status != TaskStatus.RUNNING && task.status != TaskStatus.MERGING)) {
                    activeJobs.remove(id, job)
                    job.cancel()
                }
            }

            if (wifiOnly && !onWifi()) {
                // Running transfers go back to the queue; queued ones show why they wait.
                for (task in queue) {
                    if (task.status == TaskStatus.RUNNING) {
                        activeJobs.remove(task.taskId)?.cancel()
                        repo.updateTask(task.taskId, true, DownloadStateMapper(9))
                    } else if (task.status == TaskStatus.QUEUED) {
                        repo.updateTask(task.taskId, false, DownloadStateMapper(10))
                    }
                }
                return
            }

            @Suppress("UNCHECKED_CAST")
            val queued = queue.filter { it.status == TaskStatus.QUEUED }
                .sortedWith(KeyComparator(2) as Comparator<DownloadTask>)
            for (task in queued.take((maxConcurrent - activeJobs.size).coerceAtLeast(0))) {
                start(task)
            }
            if (activeJobs.isEmpty() && queued.isEmpty()) {
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
    }

    private fun start(task: DownloadTask) {
        getRepository().updateTask(task.taskId, true, DownloadStateMapper(11))
        val jobRef = Ref.ObjectRef<Job>()
        // Lazy, so the job is in jobRef and activeJobs before JobActiveCheck can read them.
        val job = scope.launch(start = CoroutineStart.LAZY) { TaskRunner(this@DownloadService, task, jobRef).run() }
        jobRef.element = job
        activeJobs[task.taskId] = job
        job.start()
    }

    suspend fun runDownload(taskId: String, guard: JobActiveCheck) {
        val job = currentCoroutineContext()[Job]
        try {
            val task = getRepository().tasks.value.firstOrNull { it.taskId == taskId } ?: return
            if (guard.a() != true) return
            val client = ChunkDownloader(HttpClientHolder.getHttpClient(), RETRIES)
            when (task.kind) {
                DownloadKind.FILE -> downloadFile(task, client, guard)
                DownloadKind.HLS -> downloadHls(task, client, guard)
            }
        } catch (e: CancellationException) {
            // Whoever cancelled the job (pause, delete, Wi-Fi loss) already wrote the new status.
            throw e
        } catch (e: Throwable) {
            if (guard.a() == true && currentCoroutineContext().isActive) {
                finish(taskId, CompletionHandler(9, e), false)
            }
        } finally {
            activeJobs.remove(taskId, job)
            scope.launch { ServiceCheckOnce(this@DownloadService).run() }
        }
    }

    suspend fun downloadFile(task: DownloadTask, client: ChunkDownloader, guard: JobActiveCheck) {
        val outputFile = File(task.dir, task.fileName)
        val partFile = File(task.dir, task.fileName + ".part")
        outputFile.parentFile?.mkdirs()
        @Suppress("UNCHECKED_CAST")
        SegmentedDownloadCoroutine(
            task.totalBytes, task.segs as List<SegmentState>, partFile, client, task.url,
            ActionFunction(1, task.userAgent, task.referer), threads, ActionFunction(guard, this, task),
        ).run()
        currentCoroutineContext().ensureActive()
        moveFile(partFile, outputFile)
        finish(task.taskId, CompletionHandler(8, outputFile), true)
    }

    suspend fun downloadHls(task: DownloadTask, client: ChunkDownloader, guard: JobActiveCheck) {
        val workDir = File(filesDir, "hls/" + task.taskId)
        val result = HlsDownloader(
            client, task.url, ActionFunction(1, task.userAgent, task.referer), workDir,
            SegmentReporter(guard, this, task), threads,
        ).download()
        currentCoroutineContext().ensureActive()
        val outputFile = File(task.dir, task.fileName)
        outputFile.parentFile?.mkdirs()
        val finalFile = if (!result.isTs) {
            moveFile(result.file, outputFile)
            outputFile
        } else {
            getRepository().updateTask(task.taskId, true, DownloadStateMapper(12))
            // Mp4Remuxer deletes its first file, then writes the second one's content into it. The
            // Transformer is built and started on the main thread.
            val remuxed = withContext(Dispatchers.Main) {
                Mp4Remuxer(outputFile, this@DownloadService, result.file).run()
            }
            if (remuxed) {
                outputFile
            } else {
                // Without a remux the joined stream is kept as it is, as .ts.
                val tsFile = File(task.dir, task.fileName.substringBeforeLast('.') + ".ts")
                moveFile(result.file, tsFile)
                tsFile
            }
        }
        workDir.deleteRecursively()
        finish(task.taskId, CompletionHandler(8, finalFile), true)
    }

    private fun finish(taskId: String, result: CompletionHandler, success: Boolean) {
        val repo = getRepository()
        repo.updateTask(taskId, true, result)
        val task = repo.tasks.value.firstOrNull { it.taskId == taskId } ?: return
        if (success) {
            MediaScannerConnection.scanFile(this, arrayOf(File(task.dir, task.fileName).absolutePath), null, null)
        }
        DownloadNotifications.showDownloadResult(this, task, success)
    }

    private fun moveFile(from: File, to: File) {
        if (!from.renameTo(to)) {
            from.copyTo(to, overwrite = true)
            from.delete()
        }
    }

    private fun onWifi(): Boolean {
        val cm = getSystemService(ConnectivityManager::class.java) ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    // Android 15 stops a dataSync service after six hours in a day.
    override fun onTimeout(startId: Int, fgsType: Int) {
        val repo = getRepository()
        for (task in repo.tasks.value) {
            if (task.isActive()) {
                repo.updateTask(task.taskId, true, DownloadStateMapper(6))
            } else if (task.status == TaskStatus.QUEUED) {
                repo.updateTask(task.taskId, true, DownloadStateMapper(7))
            }
        }
        for ((id, job) in activeJobs) {
            activeJobs.remove(id, job)
            job.cancel()
        }
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        scope.cancel()
        // Transfers that end with the service go back to QUEUED for the next start.
        val repo = getRepository()
        for (task in repo.tasks.value) {
            if (task.isActive()) repo.updateTask(task.taskId, true, DownloadStateMapper(8))
        }
        super.onDestroy()
    }

    companion object {
        // Class-init markers read by the helper classes; the value is not used.
        const val stable = 0
        const val STABILITY = 0
        const val NO_ID = 0

        private const val RETRIES = 3

        @JvmStatic
        fun getRepository(): DownloadRepository = DownloadNotifications.getApp().getRepository()
    }
}
