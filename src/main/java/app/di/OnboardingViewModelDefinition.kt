/*
 * Builds onboarding.OnboardingViewModel from three dependencies resolved from the scope:
 * onboarding preferences held in OnboardingMigration, an AnalyticsTracker2, and a
 * FeatureDependencies object that fills the getOnboardingPagesUseCase parameter.
 */
package app.di

import analytics2.AnalyticsTracker2
import app.feature.config.FeatureDependencies
import app.preferences.OnboardingMigration
import onboarding.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OnboardingViewModelDefinition : Function2<Scope, ParametersHolder, OnboardingViewModel> {
    /**
     * Every invocation returns a new view model, and p2 is not consulted, so runtime parameters
     * have no effect here.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): OnboardingViewModel {
        // Shares OnboardingMigration with welcome.OnboardingViewModel, but
        // takes FeatureDependencies instead of the consent, auth and locale collaborators.
        return OnboardingViewModel(
            onboardingPreferences = p1.get<OnboardingMigration>(),
            tracker = p1.get<AnalyticsTracker2>(),
            getOnboardingPagesUseCase = p1.get<FeatureDependencies>()
        )
    }
}
