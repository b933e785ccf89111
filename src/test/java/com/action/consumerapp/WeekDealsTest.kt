/*
 * Tests of the week-deals tab, rendered with Robolectric's native graphics. openWeekDeals builds
 * MainActivity and selects the tab in the bottom navigation. The tests wait for products by their
 * content descriptions, switch to next week, and check the arguments of the product-details
 * destination. The notification test accepts the opt-in dialog and then taps the bell. Each time,
 * both the stored topic list and FirebaseMessaging's subscribed topics must agree.
 */
package com.action.consumerapp

import android.Manifest
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.account.LoginUseCase
import app.login.LoginCredentials
import app.repository.notification.NotificationRepository
import app.support.getStringList
import com.action.consumerapp.feature.main.MainActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import org.robolectric.annotation.GraphicsMode

/** J13: the week-deals tab: this week's and next week's deals from the server, a deal's details, the notifications opt-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeekDealsTest {
    @get:Rule(order = 0)
    val host = AppHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    /** Opens the main screen and selects its week-deals tab in the bottom navigation. */
    private fun openWeekDeals(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        // Setting the selected item selects the tab just as a tap on it would.
        main.binding!!.mainBottomNavigation.selectedItemId = R.id.pribevik
        return main
    }

    /**
     * Products are found by their titles as content descriptions, with up to 10 s for the deals to
     * load.
     */
    private fun waitForProduct(title: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription(title).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun withEarlyUpdatesOnAMemberSeesThisAndNextWeeksDealsAndOpensOne() {
        // Set as a default before login and before the tab opens, so the screen reads it as in
        // effect.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_early_updates" to true))
        onMain { koin.get<LoginUseCase>()(LoginCredentials("anna@example.com", AuthTest.PASSWORD)) }
        val main = openWeekDeals()
        waitForProduct("All-purpose cleaner 1 l")
        compose.onNodeWithContentDescription("All-purpose cleaner 1 l").assertIsDisplayed()
        compose.onNodeWithContentDescription("Cordless drill 12 V").assertIsDisplayed()

        // Switches the list to next week's deals.
        compose.onNodeWithText(app.getString(R.string.pribevik_toggle_next_week)).performClick()
        waitForProduct("Chocolate cookies 300 g")
        compose.onNodeWithContentDescription("LED candle with timer").assertIsDisplayed()
        compose.onNodeWithContentDescription("Chocolate cookies 300 g").assertIsDisplayed().performClick()
        val nav = main.navHost.navController
        // A next-week deal opens product details with its code and with isNextWeekdeal set to
        // true.
        assertEquals(R.id.productDetailsFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("3004002", args.getString("productCode"))
        assertTrue(args.getBoolean("isNextWeekdeal"))
    }

    @Test
    fun optingInSubscribesTheLocalesTopicAndTheBellOptsOut() {
        // Granted beforehand through the application's shadow, so a check for the notification
        // permission passes.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A lambda, so each call reads the stored topic list afresh.
        val topics = { koin.get<NotificationRepository>().preferences.preferences.getStringList("subscribed_topics") }
        val firebase = FirebaseMessaging.getInstance()
        openWeekDeals()
        compose.waitUntil(10_000) { compose.onAllNodesWithText(app.getString(R.string.week_deals_push_notification_dialog_accept)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.week_deals_push_notification_dialog_accept)).performClick()
        // Accepting stores exactly the one topic and subscribes it in FirebaseMessaging.
        assertEquals(listOf("pribevik"), topics())
        assertTrue("pribevik" in firebase.subscribedTopics)

        compose.onNodeWithContentDescription(app.getString(R.string.turn_week_deals_notification_off_a11y_description)).performClick()
        // Opting out leaves an empty list rather than a missing one, and removes the subscription.
        assertEquals(emptyList<String>(), topics())
        assertFalse("pribevik" in firebase.subscribedTopics)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
