package app.download.ui

import vn.garbero.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LaunchSniffCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        val sniff = SniffMediaCoroutine(activity)
        // Polling runs only while the activity is started and begins again after each restart.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            sniff.run()
        }
    }
}
