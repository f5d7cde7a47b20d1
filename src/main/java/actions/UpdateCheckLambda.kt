package actions

import app.download.ui.SettingsLoadCoroutine
import vn.garbero.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Check for updates now" on the settings screen: disables the button, then runs the check in the
 * screen's scope; SettingsLoadCoroutine does the work off the main thread, shows the result and
 * enables the button again.
 */
class UpdateCheckLambda(
    private val scope: Any,
    private val checking: Any,
    private val message: Any,
    private val activity: SettingsActivity,
    private val kind: Int,
) : i3.a_2<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any {
        val checkingState = checking as L.Y_2<Boolean>
        checkingState.value = true
        (scope as CoroutineScope).launch {
            SettingsLoadCoroutine(activity, message as L.Y_2<String>, checkingState).run()
        }
        return V2.n_2.a
    }
}
