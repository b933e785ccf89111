/*
 * Brings the app back up from its launcher activity in a fresh task; invoke, restartApp and
 * restart all do the same.
 */
package app.restart

import android.content.Context
import android.content.Intent

/**
 * Restarts the app after a change that every screen must see (locale, back-end environment): the
 * launcher activity starts in a new task and the activities of the old task are finished, so the
 * app comes up again from its start screen.
 */
class AppRestarter(private val context: Context) {

    operator fun invoke() = restart()

    fun restartApp() = restart()

    fun restart() {
        // With no launch intent or no component, the call returns and nothing restarts.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        val component = launchIntent.component ?: return
        // makeRestartActivityTask adds FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, which
        // also lets a non-activity context start it.
        context.startActivity(Intent.makeRestartActivityTask(component))
    }
}
