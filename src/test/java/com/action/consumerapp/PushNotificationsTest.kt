/*
 * Checks two push-notification paths under Robolectric, with the AppHost rule around each test and
 * the host installed once for the class. The first test checks the registered channel groups and
 * logs an account in. It waits until the server's device set for that account holds the current
 * messaging token. It then saves a topic list and drops that topic's live subscription, so the
 * service's onNewToken call must both register the new token on the server and restore the topic.
 * The second test builds the splash activity with a deep-link extra and follows the intent it
 * starts into the main activity's navigation.
 */
package com.action.consumerapp

import android.app.NotificationManager
import android.content.Intent
import app.account.LoginUseCase
import app.login.LoginCredentials
import app.repository.notification.NotificationRepository
import app.support.putStringList
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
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

/** J37: push notifications: the app's channels, a new token reaching the server, a tap on a notification. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    @get:Rule
    val host = AppHost()

    /**
     * Both are getters, so the application and the Koin context are looked up on each access
     * instead of when the test instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    @Test
    fun aNewTokenMakesTheServerHoldTheDeviceAndResubscribesTheSavedTopics() {
        val notifications = app.getSystemService(NotificationManager::class.java)
        // Exactly two groups are expected, and the two channels below are placed one in each, so a
        // channel moved to the other group fails here.
        assertEquals(setOf("marketing", "my_action"), notifications.notificationChannelGroups.map { it.id }.toSet())
        assertEquals("marketing", notifications.getNotificationChannel("pribevik").group)
        assertEquals("my_action", notifications.getNotificationChannel("scratchandwin").group)

        onMain { koin.get<LoginUseCase>()(LoginCredentials("anna@example.com", AuthTest.PASSWORD)) }
        val firebase = FirebaseMessaging.getInstance()
        // A snapshot of the account's registered tokens, copied while holding the server data's
        // lock so the read never overlaps another thread changing it under that same lock.
        val devices = { synchronized(AppHost.server.data) { AppHost.server.data.account("anna@example.com")!!.devices.toSet() } }
        // Login alone must have sent the current token before the test swaps in a new one.
        idleUntil(10_000) { firebase.token.result in devices() }
        val preferences = koin.get<NotificationRepository>().preferences.preferences
        // The saved topic list is written synchronously and the live subscription removed, so the
        // topic appearing in subscribedTopics afterwards can only come from the resubscription
        // that follows a new token.
        preferences.putStringList("subscribed_topics", listOf("pribevik"), commit = true)
        firebase.unsubscribeFromTopic("pribevik")

        // nanoTime keeps this token distinct from the one login registered, so the wait below
        // cannot pass on the old value.
        val token = "token-${System.nanoTime()}"
        // The service is built and created through Robolectric and its callback is invoked
        // directly, as the messaging library does on a token refresh.
        Robolectric.buildService(ActionFirebaseMessagingService::class.java).create().get().onNewToken(token)
        idleUntil(10_000) { token in devices() }
        assertTrue(token in devices())
        // The synced token is also recorded in the same preferences that hold the topic list.
        assertEquals(token, preferences.getString("synced_device_token", null))
        assertTrue("pribevik" in firebase.subscribedTopics)
    }

    @Test
    fun aTapOnANotificationWithAProductLinkOpensTheProduct() {
        // The tap is modelled as the intent a notification would carry: the splash screen with a
        // deeplink extra, built from the backend.url system property plus a product path.
        val tap = Intent(app, SplashActivity::class.java)
            .putExtra("deeplink", System.getProperty("backend.url") + "nl-nl/p/3002001/cordless-drill-12-v")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).create().get()
        // The splash activity is only created, and the activity it starts is read from the shadow
        // instead of being launched.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("opened_from_notification", false))

        // The captured intent, with its opened_from_notification flag, is handed unchanged to the
        // main activity, which is fully set up so its nav host can route the link.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val nav = main.navHost.navController
        idleUntil { nav.currentDestination?.id == R.id.productDetailsFragment }
        assertEquals(R.id.productDetailsFragment, nav.currentDestination?.id)
        // The path argument is the link's path starting at the slash before nl-nl, so the backend
        // URL part of the deeplink is not passed on.
        assertEquals("/nl-nl/p/3002001/cordless-drill-12-v", nav.currentBackStackEntry!!.arguments!!.getString("path"))
    }

    /**
     * Runs once before any test in the class, while the host rule above wraps each single test.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
