/*
 * Tests of the feedback survey and of the analytics calls. The survey test pauses and resumes
 * MainActivity on My Action until the "oblanor_confirmation" dialog appears. It accepts the dialog
 * and follows the started intent into OblanorWeb, where closing the JavaScript bridge finishes the
 * activity. The analytics test saves consent and logs in and out, checking the Firebase user id
 * each time. It then reads the last screen_view and Facebook events the app logged. Koin and the
 * analytics instances are read through getters, so each use sees the current instance.
 */
package com.action.consumerapp

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.account.LoginUseCase
import app.account.LogoutUseCase2
import app.cookie.storage.CookieConsentRepository
import app.deeplink2.LocalePreferences
import app.feature.feedback.FeedbackJsBridge
import app.login.LoginCredentials
import app.oblanor.OblanorConfirmationDialogFragment
import app.profile2.SessionState
import app.repository.AccountRepository
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.myaction.MyActionFragment
import com.action.consumerapp.oblanor.OblanorWeb
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import productdetails.ProductDetailsFragmentArgs
import productdetails.ProductDetailsViewModel
import java.net.URL

/** J35, J41: the feedback survey after enough screen views, and what analytics (Firebase, Facebook) is told. */
@RunWith(RobolectricTestRunner::class)
class SurveyAnalyticsTest {
    @get:Rule
    val host = AppHost()

    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    private val analytics get() = FirebaseAnalytics.getInstance(app)

    @Test
    fun screenViewsPastTheThresholdOfferTheSurveyWhosePageComesFromTheStandIn() {
        // createIntent gives the intent, and setup() brings the activity to resumed.
        val controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup()
        controller.get().navigateToGraph(R.id.my_action)
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = controller.get().navHost
        // The nav host's primary navigation fragment is the one on screen; the cast fails if My
        // Action is not it.
        val myAction = navHost.childFragmentManager.primaryNavigationFragment as MyActionFragment
        // Each return to My Action is a screen view; at the threshold (remote config: 5) the survey is offered.
        var prompt: OblanorConfirmationDialogFragment? = null
        // Six rounds give one to spare over a threshold of 5. Once the dialog is found, the
        // remaining rounds do nothing, so they count no more views.
        repeat(6) {
            if (prompt == null) {
                // Pausing and resuming the activity counts as a return to My Action.
                controller.pause().resume()
                shadowOf(Looper.getMainLooper()).idle()
                // The dialog is looked up by tag in My Action's child fragment manager, and stays
                // null until the survey is offered.
                prompt = myAction.childFragmentManager.findFragmentByTag("oblanor_confirmation") as OblanorConfirmationDialogFragment?
            }
        }
        assertNotNull("the survey is offered", prompt)
        (prompt!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val form = shadowOf(app).nextStartedActivity
        assertEquals(OblanorWeb::class.java.name, form.component?.className)
        // The URL is the backend.url system property with "forms/local/GCR" appended as is.
        val url = System.getProperty("backend.url") + "forms/local/GCR"
        assertEquals(url, form.getStringExtra("url"))
        val web = Robolectric.buildActivity(OblanorWeb::class.java, form).setup().get()
        // Robolectric's WebView shadow records the URL as the last loaded one without fetching the
        // page.
        assertEquals(url, shadowOf(web.webView).lastLoadedUrl)
        // The page is fetched over HTTP to check that it holds a post form, because the shadowed
        // WebView shows no content.
        assertTrue(URL(url).readText().contains("<form method=\"post\">"))
        // The page hides the form once it is sent; the app's page script then calls the bridge's close.
        (shadowOf(web.webView).getJavascriptInterface("OblanorSDK") as FeedbackJsBridge).close("feedback_form_is_hidden")
        // The bridge's close finishes the activity.
        assertTrue(web.isFinishing)
    }

    @Test
    fun withAnalyticalConsentLogInSetsTheUserIdScreensReachAnalyticsAndLogOutResetsIt() {
        analytics.setUserId(null) // the stand-in lives as long as the test JVM
        // Analytical consent is saved before login, so the login can set the user id.
        koin.get<CookieConsentRepository>().saveConsent(CookieConsentRepository.CookieConsent(true, true))
        onMain { koin.get<LoginUseCase>()(LoginCredentials("anna@example.com", AuthTest.PASSWORD)) }
        // The cast fails if the login did not leave a loaded profile.
        val profile = koin.get<AccountRepository>().profileState.value as SessionState.LoggedInWithProfile
        assertEquals(profile.profile.membershipId, analytics.userId)
        // Logged out before a screen opens: a screen's own profile load, still out at log-out, would set it again.
        onMain { koin.get<LogoutUseCase2>().logOut() }
        assertNull(analytics.userId)

        val controller = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup()
        controller.get().navigateToGraph(R.id.my_action)
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the latest screen_view event, and throws NoSuchElementException if there is none.
        val (name, params) = analytics.events.last { it.first == "screen_view" }
        assertEquals("screen_view" to "MyAction", name to params.getString("screen_name"))
        // A product seen also goes to Facebook's app events, with the market's locale.
        koin.get<ProductDetailsViewModel> { parametersOf(ProductDetailsFragmentArgs(productCode = "3002001")) }.uiState
        val facebook = AppEventsLogger.newLogger(app)
        // Waits up to 10 s for the latest Facebook event to carry that content id.
        idleUntil(10_000) { facebook.events.lastOrNull()?.second?.getString("fb_content_id") == "3002001" }
        val (event, bundle) = facebook.events.last()
        // The expected locale is the language tag of the locale from LocalePreferences; a Dutch
        // locale for the Netherlands, for example, gives "nl-NL".
        val market = koin.get<LocalePreferences>().getLocale().toLanguageTag()
        assertEquals(listOf("fb_mobile_content_view", "3002001", market),
            listOf(event, bundle.getString("fb_content_id"), bundle.getString("locale")))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
