/*
 * Decides where the app goes after the splash screen: first whether a forced update is needed,
 * then whether consent and onboarding are still pending. Reading minVersionCheck starts this work
 * once. It compares the installed version with a remote-config minimum, then either asks the
 * update manager for update info or evaluates stored preferences. evaluateState publishes its
 * result only after onAnimationEnd has run, whichever of the two happens first.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import app.cookie.storage.CookieConsentRepository
import app.deeplink2.LocalePreferences
import app.logging.AppLogger
import app.preferences.OnboardingMigration
import app.remoteconfig.RemoteConfigWrapper
import app.repository.AuthenticationRepository
import app.splash.SplashState
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

class OnboardingViewModel(
    private val onboardingPreferences: OnboardingMigration,
    private val cookieConsentRepository: CookieConsentRepository,
    private val remoteConfigWrapper: RemoteConfigWrapper,
    val authenticationRepository: AuthenticationRepository,
    private val appUpdateManager: AppUpdateManager,
    val tracker: AnalyticsTracker2,
    val localeProvider: LocalePreferences,
    val appVersion: String
) : ViewModel() {

    /**
     * Destinations once startup checks finish; StartUpdateFlow carries the update info needed to
     * launch the update.
     */
    sealed class OnboardingState {
        object OnboardingRequired : OnboardingState()
        object OnboardingComplete : OnboardingState()
        object ConsentRequiredOnboardingPending : OnboardingState()
        object ConsentRequired : OnboardingState()
        data class StartUpdateFlow(val appUpdateInfo: AppUpdateInfo) : OnboardingState()
    }

    private var onboardingState: OnboardingState? = null
    private var animationFinished: Boolean = false

    /**
     * Starts as Splash and becomes Update when an update is required but none is available.
     */
    val uiState = mutableStateOf<SplashState>(SplashState.Splash)

    /**
     * Lazy, so the check, logging and analytics run only on first read; later reads return the
     * same uiState.
     */
    val minVersionCheck: State<SplashState> by lazy {
        // An unset key yields an empty string, which is turned into null so the branch below logs
        // an error and skips the update.
        val minimumVersionWithoutAutoUpdate = remoteConfigWrapper
            .remoteConfig
            .getString(MIN_APP_VERSION_ANDROID_KEY)
            .ifEmpty {
                AppLogger.warn("Firebase remote config field $MIN_APP_VERSION_ANDROID_KEY is not set!")
                null
            }

        val updateRequired = if (minimumVersionWithoutAutoUpdate != null) {
            val minimumVersion = AppVersion(minimumVersionWithoutAutoUpdate)
            if (!minimumVersion.isValid) {
                AppLogger.error(Exception("The minimum supported app version ($minimumVersion) is not a valid app version"))
                false
            } else {
                // An unparseable installed version never forces an update. For example, installed
                // 1.4.0 against minimum "1.5" gives 1.4.0 < 1.5.0, so an update is required.
                AppVersion(appVersion).let { it.isValid && it < minimumVersion }.also { required ->
                    if (required) {
                        AppLogger.info("$appVersion < $minimumVersion: update required")
                    }
                }
            }
        } else {
            AppLogger.error(Exception("No minimum supported app version found in the firebase config"))
            false
        }

        // On success, UpdateInfoCallback decides the next state; if fetching the info fails,
        // startup continues as if no update were needed.
        if (updateRequired) {
            tracker.logScreenView(AnalyticsEvent.Screen.UpdateForced, null)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener(UpdateInfoCallback(this))
            appUpdateInfoTask.addOnFailureListener { evaluateState() }
        } else {
            evaluateState()
        }
        uiState
    }

    val updateState = mutableStateOf<OnboardingState?>(null)
    /**
     * The same MutableState object as updateState, exposed under a second name.
     */
    val state: MutableState<OnboardingState?> = updateState

    /**
     * Maps two stored flags to a state: nothing pending gives OnboardingComplete, only onboarding
     * pending gives OnboardingRequired, only consent pending gives ConsentRequired, and both
     * pending gives ConsentRequiredOnboardingPending.
     */
    fun evaluateState() {
        val needToShowCookieConsent = !cookieConsentRepository.cookiePreferences.preferences
            .getBoolean("did_respond_to_cookie_consent", false)
        val hasCompletedOnboarding = onboardingPreferences.preferences
            .getBoolean("has_completed_onboardiong_flow", false)

        when {
            !needToShowCookieConsent && hasCompletedOnboarding -> OnboardingState.OnboardingComplete
            !needToShowCookieConsent && !hasCompletedOnboarding -> OnboardingState.OnboardingRequired
            needToShowCookieConsent && hasCompletedOnboarding -> OnboardingState.ConsentRequired
            else -> OnboardingState.ConsentRequiredOnboardingPending
        }.let {
            onboardingState = it
            if (animationFinished) {
                updateState.value = it
            }
        }
    }

    /**
     * Publishes any state evaluated before the animation ended; later evaluations publish directly
     * because the flag is set.
     */
    fun onAnimationEnd() {
        onboardingState?.let { updateState.value = it }
        animationFinished = true
    }

    companion object {
        const val MIN_APP_VERSION_ANDROID_KEY = "min_app_version_android"
    }

}
