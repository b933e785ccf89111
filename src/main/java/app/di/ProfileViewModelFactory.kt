/*
 * Creates a CookieConsentViewModel from an ActionLinkBuilder, the cookie consent repository and an
 * analytics tracker. The repository is declared single in module4Declarations, so
 * CookieSettingsViewModel shares it.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.cookie.storage.CookieConsentRepository
import app.cookieconsent.ui.CookieConsentViewModel
import app.link.ActionLinkBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileViewModelFactory : Function2<Scope, ParametersHolder, CookieConsentViewModel> {
    override fun invoke(viewModel: Scope, viewModelParams: ParametersHolder): CookieConsentViewModel {
        return CookieConsentViewModel(
            viewModel.get<ActionLinkBuilder>(),
            viewModel.get<CookieConsentRepository>(),
            viewModel.get<AnalyticsTracker2>(),
        )
    }
}
