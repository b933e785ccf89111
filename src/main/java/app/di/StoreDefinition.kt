/*
 * Returns the OpeningHoursLookup object itself, so each call gives the same instance and ignores
 * both arguments.
 */
package app.di

import opening.hours.OpeningHoursLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StoreDefinition : (Scope, ParametersHolder) -> OpeningHoursLookup {
    override fun invoke(p1: Scope, p2: ParametersHolder): OpeningHoursLookup = OpeningHoursLookup
}
