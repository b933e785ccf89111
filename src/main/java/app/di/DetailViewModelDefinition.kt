package app.di

import analytics2.AnalyticsTracker2
import app.account.AccountPreferencesUseCase
import app.account.GetProfileUseCase
import app.main.BottomBarStateHolder
import app.profile.EditProfileViewModel
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds EditProfileViewModel. OffersViewModelDefinition also asks for BottomBarStateHolder, for
 * MainViewModel.
 */
class DetailViewModelDefinition : n_2(2), Function2<h_2, a_2, EditProfileViewModel> {
    override fun invoke(scope: h_2, parameters: a_2): EditProfileViewModel {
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
