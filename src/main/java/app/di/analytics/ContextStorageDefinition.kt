/*
 * Creates the FacebookAppEventsLogger from the Context held in the Koin scope, ignoring call
 * parameters.
 */
package app.di.analytics

import android.content.Context
import app.analytics.FacebookAppEventsLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ContextStorageDefinition: (Scope, ParametersHolder) -> FacebookAppEventsLogger = {
    it, _ -> FacebookAppEventsLogger(it.get(Context::class))
}
