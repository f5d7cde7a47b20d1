/*
 * Every 3 seconds asks the page for the http(s) sources of its video and audio elements and hands
 * the JSON result to MediaUrlCallback.
 */
package app.download.ui

import vn.garbero.MainActivity
import kotlinx.coroutines.delay

class SniffMediaCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        while (true) {
            delay(3_000)
            // Skipped while webView is null.
            activity.webView?.evaluateJavascript(
                "(function(){var r=[];document.querySelectorAll('video,audio,video source,audio source').forEach(function(e){var s=e.currentSrc||e.src;if(s&&/^https?:/.test(s))r.push(s)});return JSON.stringify(r)})()",
                MediaUrlCallback(activity)
            )
        }
    }
}
