/*
 * Drives menus reached from the my_action tab and from home. openMyAction builds MainActivity,
 * switches to the my_action graph and returns its NavController, and clickRow finds Compose rows
 * by their string resource. Link rows open web pages, checked through the intents recorded on the
 * application's shadow. Those URLs are built by webLink from backend.url with the app's tracking
 * query. The tests that log in first use the Koin LoginUseCase. The cookie test then reads the
 * stored consent and the user id in Firebase Analytics, and the debug menu test checks the stored
 * overrides and a restart through SplashActivity.
 */
package com.action.consumerapp

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.preference.PreferenceManager
import app.account.LoginUseCase
import app.cookie.storage.CookieConsentRepository
import app.debugmenu2.DebugMenuViewModel
import app.login.LoginCredentials
import app.preferences.ApiEnvironment
import app.profile2.SessionState
import app.repository.AccountRepository
import app.repository.AuthenticationRepository
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.renvevel.RenveVelBottomSheetDialogFragment
import com.action.consumerapp.feature.splash.SplashActivity
import com.action.consumerapp.feature.start.StartFragment
import com.action.consumerapp.oblanor.OblanorWeb
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J32, J34, J36, J40: cookie settings, the legal and feedback menus, the click & shop sheet of home, the debug menu. */
@RunWith(RobolectricTestRunner::class)
class MenusTest {
    @get:Rule(order = 0)
    val host = AppHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Set by openMyAction or by the home sheet test; the debug menu test uses it after
     * openMyAction to switch tabs.
     */
    private lateinit var main: MainActivity

    /** Opens the main screen on its My Action tab and returns the navigation of the tabs. */
    private fun openMyAction(): NavController {
        main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        // Selects the tab's graph, so the NavController below is the one that shows the my_action
        // destinations.
        main.navigateToGraph(R.id.my_action)
        shadowOf(Looper.getMainLooper()).idle()
        return main.navHost.navController
    }

    /** Clicks the menu row with this title, scrolled to as a user scrolls to it. */
    private fun clickRow(title: Int) {
        val text = app.getString(title)
        // A lazy list only composes rows near the visible ones, so the first scrollable container
        // is scrolled to the text before a node for it can exist.
        val lists = compose.onAllNodes(hasScrollToNodeAction())
        // Menus with no scrollable container skip that step; performScrollTo then covers rows in
        // plain scrolling columns.
        if (lists.fetchSemanticsNodes().isNotEmpty()) lists.onFirst().performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performScrollTo().performClick()
        compose.waitForIdle()
    }

    private fun logIn() = onMain { koin.get<LoginUseCase>()(LoginCredentials("anna@example.com", AuthTest.PASSWORD)) }

    /** The page of the website in the market's language, with the app's tracking parameters. */
    private fun webLink(path: String) =
        System.getProperty("backend.url") + "web/en/$path?utm_source=action-consumer-app&utm_medium=internal&utm_campaign=link"

    /**
     * nextStartedActivity removes what it returns, so each call yields the activity started after
     * the previous check.
     */
    private fun nextOpened() = shadowOf(app).nextStartedActivity

    @Test
    fun cookieSettingsStoreEachConsentAndAnalyticalConsentGivesAnalyticsTheUserId() {
        logIn()
        val analytics = FirebaseAnalytics.getInstance(app)
        analytics.setUserId(null) // without consent the log in has set none
        val nav = openMyAction()
        clickRow(R.string.my_action_cookie_preferences_entry)
        // A destination check right after the click works because clickRow waits for idle.
        assertEquals(R.id.cookieSettingsFragment, nav.currentDestination?.id)

        // Each switch's test tag is its section title followed by "_switch".
        compose.onNodeWithTag(app.getString(R.string.analytical_cookies_title) + "_switch").performClick()
        compose.waitForIdle()
        // The analytical click gives (true, false) and the marketing click then gives (true,
        // true), so the first field follows the analytical switch.
        assertEquals(CookieConsentRepository.CookieConsent(true, false), koin.get<CookieConsentRepository>().loadConsent())
        val profile = koin.get<AccountRepository>().profileState.value as SessionState.LoggedInWithProfile
        // Analytical consent alone puts the profile's membership id into Analytics as the user id,
        // where the reset above left none.
        assertEquals(profile.profile.membershipId, analytics.userId)

        compose.onNodeWithTag(app.getString(R.string.marketing_cookies_title) + "_switch").performClick()
        compose.waitForIdle()
        assertEquals(CookieConsentRepository.CookieConsent(true, true), koin.get<CookieConsentRepository>().loadConsent())
        // The marketing click's event is the last one logged; its parameters name the switch and
        // the new state "Enable".
        val (name, params) = analytics.events.last()
        assertEquals("select_content", name)
        assertEquals(listOf("Consent", app.getString(R.string.marketing_cookies_title), "Enable"),
            listOf(params.getString("content_type"), params.getString("item_id"), params.getString("Action")))
    }

    @Test
    fun legalAndFeedbackItemsOpenTheirLinksForTheLocaleAndTheAppSurvey() {
        val nav = openMyAction()
        clickRow(R.string.legal_content_button)
        assertEquals(R.id.menuFragment, nav.currentDestination?.id)
        // The legal pages are checked in turn, each row's click checked against the next activity
        // started.
        mapOf(
            R.string.terms_and_conditions to "terms-and-conditions",
            R.string.privacy_statement to "privacy-statement",
            R.string.cookie_statement to "cookie-statement",
            R.string.disclaimer to "disclaimer",
        ).forEach { (title, path) ->
            clickRow(title)
            // The started intent's data is the full page URL, so the path and the tracking query
            // are both compared.
            assertEquals(webLink(path), nextOpened().data.toString())
        }

        // Back from the legal menu to the tab's page, where the feedback row sits.
        nav.popBackStack()
        clickRow(R.string.my_action_give_feedback)
        clickRow(R.string.feedback_products_and_stores)
        assertEquals(webLink("customer-service"), nextOpened().data.toString())
        clickRow(R.string.feedback_app)
        // Unlike the other rows, app feedback starts OblanorWeb with the form's URL as an extra
        // instead of a link intent.
        val survey = nextOpened()
        assertEquals(OblanorWeb::class.java.name, survey.component?.className)
        assertEquals(System.getProperty("backend.url") + "forms/local/Feedback", survey.getStringExtra("url"))
    }

    @Test
    fun clickAndShopSheetFromHomeShowsItsTextsAndOpensTheStoresAndItsOwnPage() {
        main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = main.navHost
        // The primary navigation fragment of the nav host is the current destination's fragment,
        // home on a fresh start.
        val start = navHost.childFragmentManager.primaryNavigationFragment as StartFragment
        start.ctaListener.onRenveVelClick() // the welcome block's click & shop button
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.renveVelBottomSheetDialogFragment, navHost.navController.currentDestination?.id)

        // The sheet is a dialog fragment in the nav host's child manager, and single() fails if it
        // is not shown exactly once.
        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<RenveVelBottomSheetDialogFragment>().single().requireView()
        assertEquals(app.getString(R.string.click_and_shop_leadout_title), sheet.findViewById<TextView>(R.id.click_and_shop_title).text)
        sheet.findViewById<View>(R.id.click_and_shop_cta).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(webLink("stores"), nextOpened().data.toString())
        sheet.findViewById<View>(R.id.click_and_shop_more_info).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(webLink("click-and-shop"), nextOpened().data.toString())
    }

    @Test
    fun debugMenuOverrideTurnsEarlyUpdatesOnAndChoosingTheEnvironmentLogsOutAndRestarts() {
        logIn()
        val nav = openMyAction()
        // The row a debug build adds to My Action (this build is not one) opens it with this action.
        nav.navigate(ActionOnlyNavDirections(R.id.debugMenuAction))
        shadowOf(Looper.getMainLooper()).idle()
        // The remote config list comes first, flag 7 (enable_early_updates, off by default) last of it.
        compose.onAllNodesWithText(app.getString(R.string.debug_menu_override_true))[6].performScrollTo().performClick()
        compose.waitForIdle()
        // The override is stored as the text "TRUE" under the flag's name with a
        // firebase_override_ prefix.
        assertEquals("TRUE", prefs.getString("firebase_override_enable_early_updates", null))

        main.navigateToGraph(R.id.pribevik)
        compose.waitForIdle()
        // The next-week toggle existing on the pribevik tab shows the stored override has taken
        // effect.
        compose.onNodeWithText(app.getString(R.string.pribevik_toggle_next_week)).assertExists()

        // Called on the view model Koin provides rather than through the screen; the restart and
        // the log-out follow from this call.
        koin.get<DebugMenuViewModel>().onEnvironmentSelected(ApiEnvironment.PRODUCTION, true)
        // peekNextStartedActivity leaves the intent queued, and idleUntil's Boolean result says
        // whether the restart showed up in time.
        val restart = idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        assertTrue("the app restarts from its launcher", restart)
        assertFalse(koin.get<AuthenticationRepository>().checkLoggedIn())
        // The default of -1 makes the check fail if nothing was stored; the stored value is the
        // enum's ordinal.
        assertEquals(ApiEnvironment.PRODUCTION.ordinal, prefs.getInt("environment_override", -1))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
