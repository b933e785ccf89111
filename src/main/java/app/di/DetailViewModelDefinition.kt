package app.di

import analytics2.AnalyticsTracker2
import app.account.AccountPreferencesUseCase
import app.account.GetProfileUseCase
import app.main.BottomBarStateHolder
import app.profile.EditProfileViewModel
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

/**
 * Builds EditProfileViewModel. OffersViewModelDefinition also asks for BottomBarStateHolder, for
 * MainViewModel.
 */
class DetailViewModelDefinition : n_2(2), Function2<Scope, ParametersHolder, EditProfileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditProfileViewModel {
        val getProfileUseCase = scope.a(null, GetProfileUseCase::class, null) as GetProfileUseCase
        val accountPreferencesUseCase =
            scope.a(null, AccountPreferencesUseCase::class, null) as AccountPreferencesUseCase
        val bottomBarStateHolder = scope.a(null, BottomBarStateHolder::class, null) as BottomBarStateHolder
        val analyticsTracker = scope.a(null, AnalyticsTracker2::class, null) as AnalyticsTracker2
        // Four arguments in constructor order. GetProfileUseCase is also asked for when building
        // StartComponentCache and MyActionViewModel.
        return EditProfileViewModel(getProfileUseCase, accountPreferencesUseCase, bottomBarStateHolder, analyticsTracker)
    }
}
