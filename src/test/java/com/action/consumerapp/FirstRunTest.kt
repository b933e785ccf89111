/*
 * Holds the two first-run journeys, both driven from the launcher intent's SplashActivity.
 * CookieConsentTest moves the main looper on 3 s so the splash starts its next screen. It then
 * builds CookieConsentActivity from that recorded intent, clicks one answer and reads the stored
 * flags and the following screen. OnboardingTest lets its Compose rule launch OnboardingActivity,
 * closes it and checks the stored flag. It then starts a second splash with consent already
 * answered to show that the app now skips straight to MainActivity.
 */
package com.action.consumerapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.preference.PreferenceManager
import com.action.consumerapp.feature.cookieconsent.CookieConsentActivity
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.onboarding.OnboardingActivity
import com.action.consumerapp.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J2: cookie consent on a first run. */
@RunWith(RobolectricTestRunner::class)
class CookieConsentTest {
    @get:Rule
    val host = AppHost()

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * Each call starts a fresh splash, so every test answers the consent screen from a first start
     * and returns the intent the answer starts.
     */
    private fun answerConsent(buttonId: Int): Intent {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The consent activity can only be built from the intent that the splash records, and the
        // splash records it only after the looper clock has moved on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // nextStartedActivity removes the intent from the splash's queue; the consent activity
        // gets that exact intent as its start intent.
        val consent = Robolectric.buildActivity(CookieConsentActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        consent.findViewById<android.view.View>(buttonId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast selects the ShadowActivity overload of shadowOf, whose nextStartedActivity is
        // the intent the button click started.
        return shadowOf(consent as Activity).nextStartedActivity
    }

    @Test
    fun yesStoresTheConsentsAndGoesOnToOnboarding() {
        val next = answerConsent(R.id.cookie_consent_yes_button)
        // With false as the default, each of these checks passes only if true was actually stored.
        assertTrue(prefs.getBoolean("did_respond_to_cookie_consent", false))
        assertTrue(prefs.getBoolean("analytics_cookie_consent", false))
        assertTrue(prefs.getBoolean("marketing_cookie_consent", false))
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
    }

    @Test
    fun noStoresTheAnswerWithoutConsents() {
        val next = answerConsent(R.id.cookie_consent_no_button)
        assertTrue(prefs.getBoolean("did_respond_to_cookie_consent", false))
        // With true as the default, assertFalse passes only if false was written, not if the key
        // is missing.
        assertFalse(prefs.getBoolean("analytics_cookie_consent", true))
        assertFalse(prefs.getBoolean("marketing_cookie_consent", true))
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}

/** J3: onboarding's pages, and finishing them. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * A lower order is the outer JUnit rule, so the host is in place before the Compose rule
     * launches OnboardingActivity.
     */
    @get:Rule(order = 0)
    val host = AppHost()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<OnboardingActivity>()

    @Test
    fun finishingOnboardingStoresItAndOpensTheMainScreenAlsoOnTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        compose.onNodeWithText(app.getString(R.string.onboarding_welcome_title)).assertExists()
        // Closing from the first page is enough to count as finishing: the flag and the
        // MainActivity start are checked right after.
        compose.onNodeWithContentDescription(app.getString(R.string.close_a11y_description)).performClick()
        compose.waitForIdle()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("has_completed_onboardiong_flow", false))
        assertEquals(MainActivity::class.java.name, shadowOf(compose.activity as Activity).nextStartedActivity.component?.className)

        // Without this flag the splash would open the consent screen instead. commit() writes
        // synchronously, so the new splash reads the value.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("did_respond_to_cookie_consent", true).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The Compose rule's clock, moved on by the same 3 s that CookieConsentTest gives the
        // looper, lets the splash's delayed start run before the check.
        compose.mainClock.advanceTimeBy(3000)
        compose.waitForIdle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
