/*
 * Koin definition whose typed return lets it serve where a NotificationRepository definition is
 * expected. FirebaseMessaging is resolved by explicit type. The preferences and API arguments are
 * resolved by the types Kotlin infers from the constructor's parameters.
 */
package app.di

import app.repository.notification.NotificationRepository
import com.google.firebase.messaging.FirebaseMessaging
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FirebaseMessagingSingleton : Function2<Scope, ParametersHolder, NotificationRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationRepository {
        return NotificationRepository(
                firebaseMessaging = scope.get<FirebaseMessaging>(), //FirebaseMessaging
                notificationPreferences = scope.get() //PribevikNotificationMigration
        ,
                notificationApi = scope.get() //NotificationApi
        )
    }
}
