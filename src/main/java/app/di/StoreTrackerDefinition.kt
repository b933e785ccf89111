/*
 * Makes a StoreTracker built around the scope's AnalyticsTracker2, which it receives under the
 * parameter name tracker; p2 is unused.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.store2.StoreTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreTrackerDefinition : Function2<Scope, ParametersHolder, StoreTracker> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): StoreTracker {
        return StoreTracker(tracker = p1.get<AnalyticsTracker2>())
    }
}
