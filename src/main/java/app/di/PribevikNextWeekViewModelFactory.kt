/*
 * Builds a PribevikNextWeekViewModel from three scope dependencies, namely the next-week use case,
 * the login check and the product tracker, plus one final value that the caller passes as a
 * parameter.
 */
package app.di

import app.account.IsLoggedInUseCase
import app.tracking.ProductTracker
import app.usecase.GetNextPribevikUseCase
import app.pribevik.PribevikNextWeekViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PribevikNextWeekViewModelFactory : (Scope, ParametersHolder) -> PribevikNextWeekViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): PribevikNextWeekViewModel = PribevikNextWeekViewModel( p1.get<GetNextPribevikUseCase>(),p1.get<IsLoggedInUseCase>(),p1.get<ProductTracker>(),p2.get())
}
