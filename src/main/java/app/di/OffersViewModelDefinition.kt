/*
 * Builds a MainViewModel from the MainInteractor, BottomBarStateHolder, AuthenticationRepository,
 * AnalyticsTracker2 and a Boolean-returning function, all resolved from the Koin scope. The class
 * is internal to its module.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.interactor.MainInteractor
import app.main.BottomBarStateHolder
import app.main.MainViewModel
import app.repository.AuthenticationRepository
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

internal class OffersViewModelDefinition : n_2(2), Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel {
        val mainInteractor = scope.get<MainInteractor>()
        val bottomBarStateHolder = scope.get<BottomBarStateHolder>()
        val authenticationRepository = scope.get<AuthenticationRepository>()
        val analyticsTracker = scope.get<AnalyticsTracker2>()
        // The Boolean return type is erased, so this cast checks only Function0. Any Function0 that
        // comes back passes.
        val callback = scope.get<() -> Boolean>()
        // The callback goes through untouched as the fifth argument. The parameters holder is
        // never read.
        return MainViewModel(mainInteractor, bottomBarStateHolder, authenticationRepository, analyticsTracker, callback)
    }
}
