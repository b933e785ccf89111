package app.di

import analytics2.AnalyticsTracker2
import app.interactor.MainInteractor
import app.main.BottomBarStateHolder
import app.main.MainViewModel
import app.repository.AuthenticationRepository
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds MainViewModel, not an offers view model.
 */
internal class OffersViewModelDefinition : n_2(2), Function2<h_2, a_2, MainViewModel> {
    override fun invoke(scope: h_2, parameters: a_2): MainViewModel {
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
