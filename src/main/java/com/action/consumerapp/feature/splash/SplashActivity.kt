/*
 * Splash screen that renders AppUpdateScreen from the OnboardingViewModel. The update button is
 * wired to OpenPlayStoreAction and the finished callback to SplashNavigationHandler, which in turn
 * reads viewModel and appUpdateManager and calls openCookieConsent. A launch carrying a "deeplink"
 * or "type" extra is forwarded to MainActivity. Any other launch records login and locale user
 * properties. onActivityResult turns the result for one request code into a new UI state, an exit
 * or a re-evaluation.
 */
package com.action.consumerapp.feature.splash

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.os.bundleOf
import appupdate.Repository
import app.base.BaseActivity
import com.action.consumerapp.R
import com.action.consumerapp.feature.cookieconsent.CookieConsentActivity
import com.action.consumerapp.feature.main.MainActivity
import app.measurement.api.b0_2
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.onboarding2.AppUpdateScreen
import app.onboarding2.OnboardingViewModel
import app.splash.SplashState

class SplashActivity : BaseActivity() {

    private val analyticsTracker = AnalyticsTracker()
    /**
     * Public, like appUpdateManager, because SplashNavigationHandler reaches both through the
     * activity.
     */
    val viewModel: OnboardingViewModel by viewModel { parametersOf("1.36.2") }
    val appUpdateManager: Repository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppUpdateScreen(
                viewModel = viewModel,
                onUpdateClick = OpenPlayStoreAction(this),
                onFinished = SplashNavigationHandler(this),
            )
        }

        val deeplink = intent.extras?.getString("deeplink")
        val type = intent.extras?.getString("type")
        when {
            // Either extra alone is enough; the deeplink becomes the intent data only when
            // present, while "type" is copied even when null. The splash itself is not finished in
            // this branch.
            deeplink != null || type != null -> {
                val mainActivityIntent = Intent(this, MainActivity::class.java)
                if (deeplink != null) {
                    mainActivityIntent.data = Uri.parse(deeplink)
                }
                mainActivityIntent.putExtra(
                    "opened_from_notification",
                    true
                )
                mainActivityIntent.putExtra("type", type)
                startActivity(mainActivityIntent)
            }
            else -> {
                // Finishes when launched from the launcher while this activity is not the task
                // root. finish() does not return early, so the user properties below are still
                // written.
                if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
                    finish()
                }
                b0_2.N(this, R.color.offWhite, true)
                val splashViewModel = viewModel
                // The login flag is stored as the string "true" or "false".
                splashViewModel.tracker.analyticsLogger.setUserProperty(
                    "isLoggedIn",
                    splashViewModel.authenticationRepository.checkLoggedIn().toString()
                )
                val locale = splashViewModel.localeProvider.getLocale()
                splashViewModel.tracker.analyticsLogger.setUserProperty("locale", locale.toLanguageTag())
            }
        }
    }

    @Suppress("MagicNumber")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            14831 -> {
                // Activity.RESULT_OK is -1, so it does not match 1 and falls to the else branch,
                // which re-evaluates the state.
                when (resultCode) {
                    1 -> {
                        viewModel.uiState.value = SplashState.Update
                    }
                    Activity.RESULT_CANCELED -> {
                        // A cancelled result closes this activity and the ones below it in the
                        // task that share its affinity.
                        finishAffinity()
                    }
                    else -> {
                        viewModel.evaluateState()
                    }
                }
            }
        }
    }

    /**
     * Hands the next screen to CookieConsentActivity under the "nextScreen" extra, then finishes
     * so the splash is not left on the back stack.
     */
    fun openCookieConsent(screen: CookieConsentActivity.CookieConsentNextScreen) {
        val intent = Intent(this, CookieConsentActivity::class.java)
        intent.putExtras(bundleOf(Pair("nextScreen", screen)))
        startActivity(intent)
        this.finish()
    }
}
