/*
 * Builds a RenveVelViewModel with LinkBuilder passed as getExternalUrlUseCase, plus the tracker;
 * screenName is a String resolved by type from the scope, not taken from p2.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.link.LinkBuilder
import app.renvevel.RenveVelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegistrationViewModelDefinition : Function2<Scope, ParametersHolder, RenveVelViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RenveVelViewModel {
        return RenveVelViewModel(
            getExternalUrlUseCase = p1.get<LinkBuilder>(),
            tracker = p1.get<AnalyticsTracker2>(),
            screenName = p1.get<String>(),
        )
    }
}
