/*
 * Checks the market choice in two ways. startWith runs the app's attachBaseContext by reflection
 * on a fresh instance after setting the telephony network country and the JVM default locale, then
 * reads the "locale" preference it stored. Preference removals between calls decide whether a
 * stored value is present, which the order test relies on. The locale list tests show the
 * composable screen in a bare ComponentActivity with NL_NL stored and pick Spain. They then either
 * confirm, which stores ES_ES, clears "seen by you" and starts SplashActivity, or go back, which
 * leaves everything as it was.
 */
package com.action.consumerapp

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.preference.PreferenceManager
import app.support.getStringList
import app.support.putStringList
import com.action.consumerapp.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** J4: the market the app picks at its start, and the manual choice in the locale list. */
@RunWith(RobolectricTestRunner::class)
class LocaleTest {
    @get:Rule(order = 0)
    val host = AppHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** Runs ActionApplication's own attachBaseContext on a fresh instance, as the host does at a start. */
    private fun startWith(networkCountry: String, deviceLocale: Locale): String? {
        // Robolectric's telephony shadow provides the network country that the start reads.
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager
        shadowOf(telephony).setNetworkCountryIso(networkCountry)
        // Locale.setDefault changes the JVM-wide default and stays in effect for the later calls
        // in the same test.
        Locale.setDefault(deviceLocale)
        // A new instance is not attached to anything, so the protected attachBaseContext is called
        // reflectively with the running application's base context; it then reads and writes the
        // same preferences.
        val application = Class.forName("com.action.consumerapp.ActionApplication").getDeclaredConstructor().newInstance()
        application.javaClass.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }
            .invoke(application, app.baseContext)
        return prefs.getString("locale", null)
    }

    @Test
    fun startPicksTheMarketFromStoredLocaleThenNetworkThenDevice() {
        // Traced cases: with nothing stored, network "be" and device fr_BE give FR_BE, and network
        // "es" beats device nl_NL, giving ES_ES. An empty network country falls back to device
        // fr_FR. With no removal before the last call, the stored FR_FR wins over network and
        // device "es".
        prefs.edit().remove("locale").commit()
        assertEquals("FR_BE", startWith("be", Locale("fr", "BE")))
        prefs.edit().remove("locale").commit()
        assertEquals("ES_ES", startWith("es", Locale("nl", "NL")))
        prefs.edit().remove("locale").commit()
        assertEquals("FR_FR", startWith("", Locale("fr", "FR")))
        assertEquals("FR_FR", startWith("es", Locale("es", "ES")))
    }

    private fun showLocaleList() {
        // NL_NL is stored first, so choosing Spain is a change; the two seen codes show whether
        // market data is cleared.
        prefs.edit().putString("locale", "NL_NL").commit()
        prefs.putStringList("seen_by_you_product_codes", listOf("3001", "3002"), commit = true)
        // A plain ComponentActivity is enough to host the composable, as the screen needs no app
        // activity around it.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { solmerex.AlveVanScreen(onBackClick = {}) }
        // Tapping a country opens the confirm dialog instead of switching right away; the next
        // line checks the dialog's title.
        compose.onNodeWithText(app.getString(R.string.country_spain)).performClick()
        compose.onNodeWithText(app.getString(R.string.locale_selector_confirm_title)).assertExists()
    }

    @Test
    fun confirmingAnotherLocaleStoresItClearsMarketDataAndRestarts() {
        showLocaleList()
        compose.onNodeWithText(app.getString(R.string.locale_selector_confirm_cta)).performClick()
        idleUntil { prefs.getString("locale", null) == "ES_ES" }
        assertEquals("ES_ES", prefs.getString("locale", null))
        assertTrue(prefs.getStringList("seen_by_you_product_codes").isEmpty())
        // The restart is started from the application context, so it is read from the
        // application's shadow.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun dismissingTheDialogChangesNothing() {
        showLocaleList()
        // Back dismisses the confirm dialog, and the checks below expect the stored locale, the
        // seen codes and the started activities to be unchanged.
        androidx.test.espresso.Espresso.pressBack()
        compose.waitForIdle()
        assertEquals("NL_NL", prefs.getString("locale", null))
        assertEquals(listOf("3001", "3002"), prefs.getStringList("seen_by_you_product_codes"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
