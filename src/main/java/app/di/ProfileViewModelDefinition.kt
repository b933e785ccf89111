/*
 * Builds a DeleteAccountViewModel from the RequestAccountDeletionUseCase and AnalyticsTracker2
 * resolved from the Koin scope. The parameters holder is not read, so no per-call values reach the
 * view model.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.account.RequestAccountDeletionUseCase
import app.profile.DeleteAccountViewModel
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

class ProfileViewModelDefinition : n_2(2), Function2<Scope, ParametersHolder, DeleteAccountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteAccountViewModel {
        val requestAccountDeletionUseCase =
            scope.get<RequestAccountDeletionUseCase>()
        val analyticsTracker = scope.get<AnalyticsTracker2>()
        return DeleteAccountViewModel(requestAccountDeletionUseCase, analyticsTracker)
    }
}
