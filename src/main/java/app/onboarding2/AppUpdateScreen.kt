/*
 * Renders the splash content from the view model's version-check state, and passes any decided
 * onboarding state to onFinished on every recomposition.
 */
package app.onboarding2

import androidx.compose.runtime.Composable
import app.onboarding2.OnboardingViewModel.OnboardingState
import app.splash.SplashScreenContent

@Composable
internal fun AppUpdateScreen(
    viewModel: OnboardingViewModel,
    onUpdateClick: () -> Unit,
    onFinished: (OnboardingState) -> Unit
) {
    val state = viewModel.state.value
    if (state != null) {
        onFinished(state)
    }
    // Reading minVersionCheck here starts the view model's lazy version check on first
    // composition.
    SplashScreenContent(
        splashState = viewModel.minVersionCheck.value,
        onAnimationEnd = viewModel::onAnimationEnd,
        onUpdateClick = onUpdateClick
    )
}
