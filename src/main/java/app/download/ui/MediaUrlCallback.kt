/*
 * Takes the WebView script result and starts a download for each http URL in it that is not on a
 * streaming host.
 */
package app.download.ui

import android.webkit.ValueCallback
import org.json.JSONArray
import org.json.JSONTokener
import vn.garbero.MainActivity
import app.download.MediaType
import app.download.MediaUtils

class MediaUrlCallback(private val activity: MainActivity) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        val mainActivity = activity
        val urls = try {
            // evaluateJavascript returns the script value JSON-encoded, so the outer string
            // literal is unwrapped before parsing the array; null or malformed input starts
            // nothing.
            JSONArray(JSONTokener(value).nextValue() as String)
        } catch (e: Throwable) {
            null
        }
        urls?.let {
            for (i in 0 until it.length()) {
                val u = it.optString(i)
                if (u.startsWith("http") && !MediaUtils.isStreamingHost(u)) {
                    // URLs whose type cannot be determined are treated as video.
                    val t = MediaUtils.typeOf(u) ?: MediaType.VIDEO
                    mainActivity.startSniffedDownload(t, u, mainActivity.referer)
                }
            }
        }
    }
}
