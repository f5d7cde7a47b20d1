/*
 * Keeps the media-sniffing loop running only while the activity is at least STARTED.
 */
package app.download.ui

import vn.garbero.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LaunchSniffCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    // MainActivity launches this as a coroutine block, passing a null continuation.
    constructor(activity: MainActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        val sniff = SniffMediaCoroutine(activity)
        // repeatOnLifecycle cancels the endless sniff loop when the activity drops below STARTED,
        // restarts it on the next start, and returns only when the lifecycle is destroyed.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            sniff.run()
        }
    }
}
