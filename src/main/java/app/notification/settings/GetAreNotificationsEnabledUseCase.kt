/*
 * Decides whether a channel's notifications can reach the user, picking checks by the injected SDK
 * level: the app-wide switch only below O, plus channel importance from O, plus the channel's
 * group from P.
 */
package app.notification.settings

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

class GetAreNotificationsEnabledUseCase(
    private val sdkVersion: Int,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val notificationManager: NotificationManager,
) {

    /**
     * Lint is silenced because API levels are checked against the injected sdkVersion rather than
     * the device constant.
     */
    @SuppressLint("NewApi")
    fun isChannelEnabled(channelId: String): Boolean {
        if (sdkVersion < Build.VERSION_CODES.O) {
            return notificationManagerCompat.areNotificationsEnabled()
        }

        // A channel that does not exist counts as disabled.
        val channel = notificationManager.getNotificationChannel(channelId) ?: return false

        return if (sdkVersion < Build.VERSION_CODES.P) {
            notificationManager.areNotificationsEnabled()
                    && channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            val group = notificationManager.getNotificationChannelGroup(channel.group)

            // A null group does not block; only a group that reports itself blocked disables the
            // channel.
            notificationManager.areNotificationsEnabled()
                    && channel.importance != NotificationManager.IMPORTANCE_NONE
                    && group?.isBlocked != true
        }
    }
}
