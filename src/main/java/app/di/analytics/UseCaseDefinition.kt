/*
 * Builds the FacebookEventTracker registered as FacebookEventLogger, combining the shared
 * FacebookAppEventsLogger with LocalePreferences, both taken from the scope.
 */
package app.di.analytics

import analytics2.FacebookEventTracker
import app.analytics.FacebookAppEventsLogger
import app.deeplink2.LocalePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val UseCaseDefinition: (Scope, ParametersHolder) -> FacebookEventTracker = { it, _ ->
    FacebookEventTracker(
        it.get(FacebookAppEventsLogger::class),
        it.get(LocalePreferences::class)
    )
}
