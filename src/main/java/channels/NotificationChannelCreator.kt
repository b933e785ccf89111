package channels

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes

/**
 * Creates a notification channel inside its group. Creating an existing channel or group again
 * only updates its name and description, so this can run on every start.
 */
object NotificationChannelCreator {

    @RequiresApi(Build.VERSION_CODES.O)
    fun create(
        context: Context,
        groupId: String,
        @StringRes groupNameId: Int,
        channelId: String,
        @StringRes channelNameId: Int,
        channelDescription: String,
    ) {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannelGroup(
            NotificationChannelGroup(groupId, context.getString(groupNameId))
        )
        val channel = NotificationChannel(
            channelId,
            context.getString(channelNameId),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = channelDescription
        channel.group = groupId
        notificationManager.createNotificationChannel(channel)
    }
}
