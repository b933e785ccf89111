/*
 * Groups one launcher that opens the notification settings for a given context.
 */
package helpers

import android.content.Context
import app.util.openNotificationSettings

object ContextUtils {
    /** Opens the app's notification settings; see openNotificationSettings. */
    fun launch(context: Context) = context.openNotificationSettings()
}
