/*
 * Tests that drive the stamp card screen inside a Robolectric-hosted app and check its views. Each
 * test opens the card through openFromMyAction and finds its views on the WeldeTorFragment that
 * `shown` returns. It then polls with idleUntil until the recyclers have laid out their rows, and
 * asserts on texts, counts and the screen that each tap brings up. The retry test puts a wrapper
 * around LoyaltyApi in Koin that fails on demand, and counts calls from an IO thread.
 * AppHost.install runs once per class, before the rules that wrap each test.
 */
package com.action.consumerapp

import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.recyclerview.widget.RecyclerView
import api.LoyaltyApi
import app.account.LoginUseCase
import app.login.LoginCredentials
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.pdp.ProductDetailsFragment
import com.action.consumerapp.feature.weldetor.VoucherBottomSheetDialogFragment
import com.action.consumerapp.feature.weldetor.WeldeTorFragment
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.view.htmlbottomsheet.HtmlBottomSheetDialogFragment
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** J28: the stamp card from My Action: the account's stamps, the reward products, the terms and the voucher. */
@RunWith(RobolectricTestRunner::class)
class StampCardTest {
    /**
     * Order 0 is the outer rule in JUnit, so the host is set up before the Compose rule starts and
     * torn down after it ends.
     */
    @get:Rule(order = 0)
    val host = AppHost()

    /**
     * The empty rule launches no activity; the tests start MainActivity themselves and use the
     * rule only to find and wait on Compose nodes.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Throws ClassCastException if the card is not the fragment on screen, and requireView throws
     * if that fragment has no view yet.
     */
    private fun MainActivity.stampCard(): View = (shown as WeldeTorFragment).requireView()

    @Test
    fun theCardShowsTheStampsRewardsAndTermsOfTheAccount() {
        val main = compose.openFromMyAction("anna@example.com", R.string.my_action_stamps)
        val card = main.stampCard()
        val stamps = card.findViewById<RecyclerView>(R.id.stamp_card_stamp_recycler_view)
        val rewards = card.findViewById<RecyclerView>(R.id.reward_product_slider_recycler_view)
        // The stamps and rewards arrive asynchronously, so the counts below would read empty lists
        // without this wait. The Boolean it returns is ignored here, so a timeout shows up as the
        // assertion failures that follow.
        idleUntil { stamps.laidOut().size == 10 && rewards.laidOut().isNotEmpty() }
        // The counter reads collected over total: 7 stamps collected on a card of 10.
        assertEquals("7/10", card.findViewById<TextView>(R.id.stamp_card_stamp_counter).text.toString())
        assertEquals(10, stamps.laidOut().size)
        val stamp = card.context.getString(R.string.stamp_a11y_description)
        // The test counts a stamp as collected when its image carries stamp_a11y_description, so 7
        // of the 10 slots must carry it and 3 must not.
        assertEquals(7, stamps.laidOut().count { it.findViewById<ImageView>(R.id.stamp_image).contentDescription == stamp })
        // the collected stamps come first
        assertTrue(stamps.laidOut().take(7).all { it.findViewById<ImageView>(R.id.stamp_image).contentDescription == stamp })
        // Uses the adapter's item count, which counts every reward it holds, not only the rows a
        // horizontal slider has laid out.
        assertEquals(3, rewards.adapter!!.itemCount)

        val termsLink = card.findViewById<TextView>(R.id.stamp_card_terms_link)
        assertEquals(card.context.getString(R.string.stamp_card_terms_title), termsLink.text.toString())
        // Opens the terms in an HTML bottom sheet, which is dismissed again before the card is
        // tapped further.
        termsLink.performClick()
        idleUntil { main.shown is HtmlBottomSheetDialogFragment }
        val terms = main.shown.requireView().findViewById<TextView>(R.id.html_bottom_sheet_message).text.toString()
        // The terms text is also the assertion message, so a failure prints what the sheet did
        // show.
        assertTrue(terms, terms.contains("Ten stamps give a voucher"))
        (main.shown as HtmlBottomSheetDialogFragment).dismiss()

        // The first laid-out reward is tapped, and its product code must reach
        // ProductDetailsFragment as the "productCode" argument.
        rewards.laidOut().first().performClick()
        idleUntil { main.shown is ProductDetailsFragment }
        assertEquals("3002002", main.shown.requireArguments().getString("productCode"))
    }

    @Test
    fun aFullCardShowsItsVoucherOnATapOfItsQrCodeAndOnAShake() {
        // The accelerometer is added to Robolectric's SensorManager before the screen opens, so a
        // listener registered by the card finds a sensor to listen to.
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also(sensors::addSensor)
        // This account's card is full, so the full-card layout, with its own stamp recycler and QR
        // code, must be visible.
        val main = compose.openFromMyAction("fenna@example.com", R.string.my_action_stamps)
        val card = main.stampCard()
        val stamps = card.findViewById<RecyclerView>(R.id.full_stamp_card_stamp_recycler_view)
        idleUntil { stamps.laidOut().size == 10 }
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.stamp_card_full).visibility)
        assertEquals(10, stamps.laidOut().size)
        // A non-null drawable means a QR image was set on the view.
        assertTrue(card.findViewById<ImageView>(R.id.full_stamp_card_qr).drawable != null)

        card.findViewById<View>(R.id.full_stamp_card_qr_container).performClick()
        idleUntil { main.shown is VoucherBottomSheetDialogFragment }
        val voucher = main.shown.requireView()
        assertEquals("V-M100006-stamps-spring", voucher.findViewById<TextView>(R.id.voucher_code_value).text.toString())
        assertTrue(voucher.findViewById<ImageView>(R.id.voucher_qr_code).drawable != null)
        (main.shown as VoucherBottomSheetDialogFragment).dismiss()
        // Waits until the card is back on screen, so that the shake below reaches the card and not
        // the dismissed sheet.
        idleUntil { main.shown is WeldeTorFragment }

        // a shake that goes on is heard twice; the second time the voucher already shows
        for (i in 0 until 12) {
            // Twelve events of 20 on each axis, stamped 50 ms apart in nanoseconds (0, 50_000_000
            // … 550_000_000), make one shake that lasts 0.55 s.
            val event = SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(20f, 20f, 20f))
                .setTimestamp(i * 50_000_000L).build()
            sensors.sendSensorEventToListeners(event)
        }
        idleUntil { main.shown is VoucherBottomSheetDialogFragment }
        // Checked after idling, so a second detection of the same shake must still leave the
        // voucher on top.
        assertTrue(main.shown is VoucherBottomSheetDialogFragment)
    }

    @Test
    fun aFailedLoadOfTheStampCardIsTriedAgainWhenMyActionOpensAgain() {
        val app = RuntimeEnvironment.getApplication()
        // The real API is fetched before the override, so the wrapper delegates to it and not to
        // itself.
        val api = GlobalContext.get().get<LoyaltyApi>()
        val failing = AtomicBoolean(true)
        val calls = AtomicInteger()
        // Replaces the LoyaltyApi binding with a wrapper that counts getCampaigns calls and throws
        // CallFailedException while `failing` holds. Every other call is passed to the earlier
        // instance by delegation.
        loadKoinModules(module {
            single<LoyaltyApi> {
                object : LoyaltyApi by api {
                    /**
                     * The counter and the flag are atomic because the IO thread writes them while
                     * the test thread reads and sets them.
                     */
                    override suspend fun getCampaigns() = withContext(Dispatchers.IO) {
                        calls.incrementAndGet()
                        if (failing.get()) throw CallFailedException(null) else api.getCampaigns()
                    }
                }
            }
        })
        // onMain drives the main looper until the login coroutine ends, or fails after 10 s.
        onMain { GlobalContext.get().get<LoginUseCase>()(LoginCredentials("anna@example.com", AuthTest.PASSWORD)) }
        openMyAction()
        // At least one call proves the load was tried, and the stamps entry must then be missing
        // from My Action.
        assertTrue(idleUntil { calls.get() > 0 })
        assertEquals(0, compose.onAllNodesWithText(app.getString(R.string.my_action_stamps)).fetchSemanticsNodes().size)

        // Calls succeed from here on, so opening My Action again must load the campaigns anew and
        // show the stamps entry.
        failing.set(false)
        openMyAction()
        compose.waitForText(app.getString(R.string.my_action_stamps))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
