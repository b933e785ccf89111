package app.di

import analytics2.AnalyticsTracker2
import app.account.RequestAccountDeletionUseCase
import app.profile.DeleteAccountViewModel
import vt.a_2
import yr.n_2
import yt.h_2

/**
 * Builds DeleteAccountViewModel. It takes AnalyticsTracker2, not the AnalyticsTracker that the
 * LogoutUseCase2 wiring takes.
 */
class ProfileViewModelDefinition : n_2(2), Function2<h_2, a_2, DeleteAccountViewModel> {
    override fun invoke(scope: h_2, parameters: a_2): DeleteAccountViewModel {
        val requestAccountDeletionUseCase =
            scope.a(null, RequestAccountDeletionUseCase::class, null) as RequestAccountDeletionUseCase
        val analyticsTracker = scope.a(null, AnalyticsTracker2::class, null) as AnalyticsTracker2
        return DeleteAccountViewModel(requestAccountDeletionUseCase, analyticsTracker)
    }
}
