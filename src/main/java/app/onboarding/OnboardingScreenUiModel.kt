/*
 * Pairs the onboarding page list with a current page number; OnboardingScreenState aliases it.
 */
package app.onboarding

data class OnboardingScreenUiModel(
    val pages: List<PageContent>,
    val currentPage: Int,
)

typealias OnboardingScreenState = OnboardingScreenUiModel
