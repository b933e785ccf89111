/*
 * Creates a CookieSettingsViewModel from auth preferences, the cookie consent repository, a
 * resource provider and two analytics trackers, all resolved from the scope.
 */
package app.di

import analytics2.AnalyticsTracker
import analytics2.AnalyticsTracker2
import app.cookie.storage.CookieConsentRepository
import app.cookieconsent.ui.CookieSettingsViewModel
import app.util.ResourceProvider
import app.preferences.AuthPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OffersViewModelFactory : Function2<Scope, ParametersHolder, CookieSettingsViewModel> {
    override fun invoke(viewModel: Scope, viewModelParams: ParametersHolder): CookieSettingsViewModel {
        // AnalyticsTracker and AnalyticsTracker2 are separate types resolved independently, and
        // they must stay first and last to match the constructor.
        return CookieSettingsViewModel(
            viewModel.get<AnalyticsTracker>(),
            viewModel.get<AuthPreferences>(),
            viewModel.get<CookieConsentRepository>(),
            viewModel.get<ResourceProvider>(),
            viewModel.get<AnalyticsTracker2>(),
        )
    }
}
