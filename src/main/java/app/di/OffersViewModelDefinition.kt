package app.di

import analytics2.AnalyticsTracker2
import app.interactor.MainInteractor
import app.main.BottomBarStateHolder
import app.main.MainViewModel
import app.repository.AuthenticationRepository
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

/**
 * Builds MainViewModel, not an offers view model.
 */
internal class OffersViewModelDefinition : n_2(2), Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel {
        val mainInteractor = scope.a(null, MainInteractor::class, null) as MainInteractor
        val bottomBarStateHolder = scope.a(null, BottomBarStateHolder::class, null) as BottomBarStateHolder
        val authenticationRepository = scope.a(null, AuthenticationRepository::class, null) as AuthenticationRepository
        val analyticsTracker = scope.a(null, AnalyticsTracker2::class, null) as AnalyticsTracker2
        // The Boolean return type is erased, so this cast checks only Function0. Any Function0 that
        // comes back passes.
        val callback = scope.a(null, Function0::class, null) as () -> Boolean
        return MainViewModel(mainInteractor, bottomBarStateHolder, authenticationRepository, analyticsTracker, callback)
    }
}
