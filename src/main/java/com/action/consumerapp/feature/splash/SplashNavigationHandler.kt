/*
 * Maps each OnboardingState delivered when the splash finishes to one navigation step on
 * SplashActivity. The update state asks appUpdateManager to start the flow. Onboarding opens in a
 * fresh task, and completion goes to MainActivity with a fade. Both consent states route through
 * openCookieConsent and differ only in the screen shown after consent.
 */
package com.action.consumerapp.feature.splash

import android.content.Intent
import com.action.consumerapp.feature.cookieconsent.CookieConsentActivity
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.onboarding.OnboardingActivity
import timber.log.Timber
import app.onboarding2.OnboardingViewModel.OnboardingState
import app.splash.SplashState

class SplashNavigationHandler(
    private val activity: SplashActivity
) : (OnboardingState) -> Unit {
    override fun invoke(state: OnboardingState) {
        when (state) {
            is OnboardingState.StartUpdateFlow -> {
                // A false return means the flow did not start, so the UI falls back to the Update
                // state; on true nothing more happens here.
                if (!activity.appUpdateManager.startUpdateFlow(
                        state.appUpdateInfo,
                        activity
                    )
                ) {
                    Timber.e("Can't start update flow")
                    activity.viewModel.uiState.value = SplashState.Update
                }
            }
            OnboardingState.OnboardingRequired -> {
                // NEW_TASK together with CLEAR_TASK removes every existing activity in the task,
                // so back cannot return to the splash.
                activity.startActivity(
                    Intent(activity, OnboardingActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                activity.finish()
            }
            OnboardingState.OnboardingComplete -> {
                activity.startActivity(
                    MainActivity.createIntent(
                        activity
                    )
                )
                // Must follow startActivity directly to apply the fade to this transition.
                activity.overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                activity.finish()
            }
            // ONBOARDING sends the user on to onboarding after consent, while START is passed when
            // onboarding is not pending.
            OnboardingState.ConsentRequiredOnboardingPending -> {
                activity.openCookieConsent(CookieConsentActivity.CookieConsentNextScreen.ONBOARDING)
            }
            OnboardingState.ConsentRequired -> {
                activity.openCookieConsent(CookieConsentActivity.CookieConsentNextScreen.START)
            }
        }
    }
}
