/*
 * Koin definition that fetches the platform NotificationManager from the context
 * AppHelpers.resolveContext returns for the scope; the cast throws if the lookup yields null or
 * another type.
 */
package app.di

import android.app.NotificationManager
import android.content.Context.NOTIFICATION_SERVICE
import app.misc.AppHelpers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationManagerDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): NotificationManager = AppHelpers.resolveContext(p1)
        .getSystemService(NOTIFICATION_SERVICE) as NotificationManager
}
