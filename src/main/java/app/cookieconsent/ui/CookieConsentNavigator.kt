/*
 * Runs once the consent is answered. It reads the parcelable "nextScreen" extra from the consent
 * activity's intent, starts onboarding or the main screen, and finishes the consent activity.
 */
package app.cookieconsent.ui

import android.content.Intent
import androidx.core.content.IntentCompat
import app.util.FlagState
import com.action.consumerapp.feature.cookieconsent.CookieConsentActivity
import com.action.consumerapp.feature.cookieconsent.CookieConsentActivity.CookieConsentNextScreen
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.onboarding.OnboardingActivity

/**
 * After the answer, continues where the splash said ("nextScreen"): onboarding, or the main screen.
 */
class CookieConsentNavigator(private val activity: CookieConsentActivity) : (FlagState) -> Unit {
    override fun invoke(state: FlagState) {
        val nextScreen = IntentCompat.getParcelableExtra(
            activity.intent, "nextScreen", CookieConsentNextScreen::class.java
        )
        // A missing extra gives null, which falls through to the main screen.
        if (nextScreen == CookieConsentNextScreen.ONBOARDING) {
            // Onboarding starts as a fresh task, clearing the activities already in it.
            activity.startActivity(
                Intent(activity, OnboardingActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        } else {
            activity.startActivity(MainActivity.createIntent(activity))
        }
        // Finishing the activity means back does not return to the consent screen.
        activity.finish()
    }
}
