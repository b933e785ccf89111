/*
 * Returns FirebaseMessaging.getInstance() for the default Firebase app instead of resolving
 * anything from the scope; FirebaseMessagingModuleDefinition registers this definition.
 */
package app.di

import com.google.firebase.messaging.FirebaseMessaging
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FirebaseMessagingSingletonDefinition : Function2<Scope, ParametersHolder, FirebaseMessaging> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }
}
