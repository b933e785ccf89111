/*
 * Builds AnalyticsTracker2 from the scope's AnalyticsTracker and FacebookEventLogger singletons,
 * so it wraps the same tracker instances other consumers receive.
 */
package app.di.analytics

import analytics2.AnalyticsTracker
import analytics2.AnalyticsTracker2
import analytics2.FacebookEventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val AnalyticsTracker2Definition: (Scope, ParametersHolder) -> AnalyticsTracker2 = {
    it, _ ->
    AnalyticsTracker2(
        it.get(AnalyticsTracker::class),
        it.get(FacebookEventLogger::class)
    )
}
