/*
 * Builds an EditProfileViewModel from the profile and account-preference use cases, the
 * BottomBarStateHolder and AnalyticsTracker2, all resolved from the Koin scope.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.account.AccountPreferencesUseCase
import app.account.GetProfileUseCase
import app.main.BottomBarStateHolder
import app.profile.EditProfileViewModel
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class DetailViewModelDefinition : n_2(2), Function2<Scope, ParametersHolder, EditProfileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditProfileViewModel {
        val getProfileUseCase = scope.get<GetProfileUseCase>()
        val accountPreferencesUseCase =
            scope.get<AccountPreferencesUseCase>()
        val bottomBarStateHolder = scope.get<BottomBarStateHolder>()
        val analyticsTracker = scope.get<AnalyticsTracker2>()
        // Arguments follow the constructor's positional order. The parameters holder is ignored,
        // so the view model takes no per-call input.
        return EditProfileViewModel(getProfileUseCase, accountPreferencesUseCase, bottomBarStateHolder, analyticsTracker)
    }
}
