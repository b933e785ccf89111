/*
 * Koin definition for GetAreNotificationsEnabledUseCase that passes the device SDK level, read
 * from Build.VERSION.SDK_INT at creation time, plus two notification managers resolved from the
 * scope.
 */
package app.di

import android.os.Build
import app.notification.settings.GetAreNotificationsEnabledUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationChannelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any {
        return GetAreNotificationsEnabledUseCase(
            sdkVersion = Build.VERSION.SDK_INT,
            notificationManagerCompat = p1.get(),
            notificationManager = p1.get()
        )
    }
}
