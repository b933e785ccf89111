package app.di

import app.cookie.storage.CookieConsentRepository
import app.onboarding2.OnboardingViewModel
import app.preferences.OnboardingMigration
import app.remoteconfig.RemoteConfigWrapper
import app.repository.AuthenticationRepository
import analytics2.AnalyticsTracker2
import app.deeplink2.LocalePreferences
import component.Repository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the splash's app.onboarding2.OnboardingViewModel, a different class from the
 * onboarding.OnboardingViewModel that OnboardingViewModelDefinition builds.
 */
class WelcomeOnboardingViewModelDefinition : Function2<Scope, ParametersHolder, OnboardingViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OnboardingViewModel {
        // packageName is resolved by the String class alone, like environment in
        // OblanorConfirmationViewModelDefinition.
        return OnboardingViewModel(onboardingPreferences = p1.get<OnboardingMigration>(), cookieConsentRepository = p1.get<CookieConsentRepository>(), remoteConfigWrapper = p1.get<RemoteConfigWrapper>(), authenticationRepository = p1.get<AuthenticationRepository>(), appUpdateManager = p1.get<Repository>(), tracker = p1.get<AnalyticsTracker2>(), localeProvider = p1.get<LocalePreferences>(), appVersion = p1.get<String>())
    }
}
