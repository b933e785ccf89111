/*
 * Tests of which screen the splash activity leads to, given the state stored before launch.
 * storeFlags writes the consent and onboarding flags to the default shared preferences, and
 * minimumVersion sets the Remote Config default for the lowest app version. Some tests also put a
 * FakeAppUpdateManager into Koin. All of this must happen before launch, which starts
 * SplashActivity from the launcher intent and advances the looper 3 s. The test then reads the
 * next started activity, the fake's update flow or the splash's UI state.
 */
package com.action.consumerapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import app.splash.SplashState
import com.action.consumerapp.feature.cookieconsent.CookieConsentActivity
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.splash.SplashActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J1: the app's start, from ActionApplication and the launcher activity to the screen the stored flags choose. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val host = AppHost()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun storeFlags(consent: Boolean, onboarded: Boolean) {
        // commit() writes synchronously, so the flags are stored before the splash reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("did_respond_to_cookie_consent", consent)
            .putBoolean("has_completed_onboardiong_flow", onboarded)
            .commit()
    }

    /**
     * Sets only defaults and fetches nothing, so these values are what the app reads.
     */
    private fun minimumVersion(version: String) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("min_app_version_android" to version))

    private fun launch(): SplashActivity {
        // The launcher intent starts the activity as the home screen would; `!!` fails if the
        // package declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start, post-create, resume and visible.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Moves the looper's clock 3 s ahead, running the delayed tasks posted within that time,
        // so the splash has finished before the next activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return splash
    }

    /**
     * Removes the started intent from the shadow's queue as it reads it, and gives null when the
     * queue is empty.
     */
    private fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

    @Test
    fun firstRunShowsCookieConsent() {
        val next = launch().nextStarted()
        // No flags are stored on a first run, so consent has not been given and the splash opens
        // cookie consent.
        assertEquals(CookieConsentActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun consentGivenAndOnboardedOpensMainScreenWithHomeTab() {
        storeFlags(consent = true, onboarded = true)
        // A minimum the app meets, so no update is asked for.
        minimumVersion("1.36.2")
        val next = launch().nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component?.className)

        // Built from the intent the splash started, so MainActivity gets the same extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.start, main.binding!!.mainBottomNavigation.selectedItemId)
        Screenshots.save(main, "start-main.png")
    }

    @Test
    fun minimumVersionAboveTheAppsStartsPlaysImmediateUpdate() {
        storeFlags(consent = true, onboarded = true)
        minimumVersion("1.37.0")
        // The fake reports an update with version code 2 that allows the immediate flow; it is
        // bound in Koin before launch so the splash uses it.
        val play = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        loadKoinModules(module { single<AppUpdateManager> { play } })
        val splash = launch()
        assertTrue(play.isImmediateFlowVisible)
        // The update blocks the start, so no activity follows the splash.
        assertNull(splash.nextStarted())
    }

    @Test
    fun minimumVersionAboveTheAppsWithoutAnUpdateShowsTheUpdateScreen() {
        storeFlags(consent = true, onboarded = true)
        minimumVersion("2.0.0")
        // Play reports no update while the minimum is still above the app's, so the splash has no
        // flow to start.
        val play = FakeAppUpdateManager(app).apply { setUpdateNotAvailable() }
        loadKoinModules(module { single<AppUpdateManager> { play } })
        val splash = launch()
        // The splash stays on its own update state rather than moving on.
        assertEquals(SplashState.Update, splash.viewModel.uiState.value)
        assertNull(splash.nextStarted())
        Screenshots.save(splash, "start-update.png")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
