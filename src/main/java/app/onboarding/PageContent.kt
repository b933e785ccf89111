/*
 * Sealed set of four onboarding page kinds, each naming its analytics screen through type. Two are
 * data-free objects, and the other two carry strings.
 */
package app.onboarding

import analytics2.AnalyticsEvent

sealed interface PageContent {

    val type: AnalyticsEvent.Screen

    object SplashContent : PageContent {
        override val type = AnalyticsEvent.Screen.OnboardingBluetoothPermission
    }

    object WelcomeContent : PageContent {
        override val type = AnalyticsEvent.Screen.OnboardingLocationPermission
    }

    data class UspsContent(
        val usps: List<String>,
    ) : PageContent {
        override val type = AnalyticsEvent.Screen.OnboardingWelcome
    }

    data class LoginRegisterContent(
        val loginText: String,
    ) : PageContent {
        override val type = AnalyticsEvent.Screen.OnboardingCreateAccount
    }
}
