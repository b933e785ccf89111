/*
 * Handles the update info fetched by OnboardingViewModel.minVersionCheck, registered as a plain
 * function on the success listener.
 */
package app.onboarding2

import app.logging.AppLogger
import app.onboarding2.OnboardingViewModel.OnboardingState
import app.splash.SplashState
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability

internal class UpdateInfoCallback(private val viewModel: OnboardingViewModel) : Function1<AppUpdateInfo, Unit> {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        // An available update becomes StartUpdateFlow at once, without waiting for the splash
        // animation; otherwise the splash switches to its Update state.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            viewModel.updateState.value = OnboardingState.StartUpdateFlow(appUpdateInfo = appUpdateInfo)
        } else {
            AppLogger.error(exception = Exception("1.36.2 is outdated, but no updates were found"))
            viewModel.uiState.value = SplashState.Update
        }
    }
}
