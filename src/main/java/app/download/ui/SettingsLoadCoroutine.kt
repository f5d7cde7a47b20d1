/*
 * Reads the settings text off the main thread, then publishes it and clears the loading flag.
 */
package app.download.ui

import vn.garbero.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsLoadCoroutine(
    private val activity: SettingsActivity,
    private val textData: L.Y_2<String>,
    private val loadingFlag: L.Y_2<Boolean>,
) {
    suspend fun run() {
        val t = withContext(Dispatchers.IO) { activity.loadSettingsText() }
        textData.value = t
        // Cleared only after the text is set; if loading throws, the flag stays true.
        loadingFlag.value = false
    }
}
