/*
 * Drives the scratch-card screens reached through openFromMyAction on a fixed 360 by 640 dp
 * screen, checking both the UI and the server's record of each card. openCard waits for the
 * overview rows and opens a card in one of two ways: a tap on the first row, or a call to the
 * overview's selection handler with an unscratched prize for a given id. It then waits for the
 * scratch button. Scratching must flip the card's state on the server to scratched before the
 * prize, or the lack of one, is checked. The last two tests grant the notification permission and
 * press the bell. One uses the real API and expects a subscription on the server. The other uses a
 * Koin override whose subscribe always fails, and expects the bell to end up off again.
 */
package com.action.consumerapp

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import api.NotificationApi
import com.action.consumerapp.feature.scratchandwin.giftcard.GiftCardBottomSheetFragment
import com.action.consumerapp.feature.scratchandwin.overview.HowDoesItWorkBottomSheetFragment
import com.action.consumerapp.feature.scratchandwin.overview.ScratchcardIdSelectionHandler
import com.action.consumerapp.feature.scratchandwin.overview.ScratchcardOverviewFragment
import com.action.consumerapp.network.exception.CallFailedException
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
import org.robolectric.annotation.Config
import scratchcard2.ScratchcardPrize
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicInteger

/** J29: scratch & win from My Action: the account's cards, scratching one, its prize or none, the gift card, how it works, notifications. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ScratchAndWinTest {
    @get:Rule(order = 0)
    val host = AppHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reads one card of the test account from the server data under its lock; single fails if the
     * id is missing or appears twice.
     */
    private fun card(id: String) = synchronized(AppHost.server.data) {
        AppHost.server.data.account("fenna@example.com")!!.scratchcards.single { it["id"] == id }
    }

    /** Opens fenna's scratch cards, then one of them: the first row by a tap, another through the overview's own handler. */
    private fun openCard(id: String? = null) = compose.openFromMyAction("fenna@example.com", R.string.my_action_scratch_cards).also {
        // Every row shows this subtitle, so waiting for it waits for the list, and its first match
        // is the top card.
        val row = app.getString(R.string.scratch_card_item_subtitle)
        compose.waitForText(row)
        // The tap path scrolls first so the node is on screen; the id path skips the list and
        // calls the handler as the overview does when a card is chosen.
        if (id == null) compose.onAllNodesWithText(row).onFirst().performScrollTo().performClick()
        else ScratchcardIdSelectionHandler(it.shown as ScratchcardOverviewFragment)(ScratchcardPrize.Unscratched(id, ""))
        // The scratch button's text marks the card screen as open, whichever way it was reached.
        compose.waitForText(app.getString(R.string.scratch_card_scratch))
    }

    private fun scratch() = compose.onNodeWithText(app.getString(R.string.scratch_card_scratch)).performClick()

    @Test
    fun aScratchedCardIsRecordedAndShowsItsPrizeAndGiftCard() {
        val main = openCard()
        scratch()
        // compose.waitUntil polls for up to 10 s, and it reads the server's state rather than the
        // UI, so the scratch must have reached the API.
        compose.waitUntil(10_000) { card("SC-2001")["state"] == "scratched" }
        compose.waitForText(app.getString(R.string.scratch_card_won_dialog_title))
        // The button text can match more than one node, so the last match is the one clicked.
        compose.onAllNodesWithText(app.getString(R.string.view_your_giftcard)).onLast().performClick()
        // The gift card number appearing shows that the sheet has its card data.
        compose.waitForText("6064 3650 2468 1357")
        assertTrue(main.shown is GiftCardBottomSheetFragment)
        // The expected PIN line is built from the same string resource with the PIN as its
        // argument, so only the PIN value is really checked.
        compose.onNodeWithText(app.getString(R.string.giftcard_pin, "5190")).assertExists()
    }

    @Test
    fun aCardWithoutPrizeShowsNoPrize() {
        openCard("SC-2002")
        scratch()
        compose.waitUntil(10_000) { card("SC-2002")["state"] == "scratched" }
        // With no prize, the result shows the view-all text, and not a single gift-card button may
        // exist.
        compose.waitForText(app.getString(R.string.view_all_pribevik))
        assertEquals(0, compose.onAllNodesWithText(app.getString(R.string.view_your_giftcard)).fetchSemanticsNodes().size)
    }

    @Test
    fun howItWorksShowsTheCampaignEndAndTheBellSubscribesToScratchAndWin() {
        // Granted up front, so the bell press is not held up by a permission request.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val main = compose.openFromMyAction("gijs@example.com", R.string.my_action_scratch_cards)
        compose.waitForText(app.getString(R.string.scratch_card_how_does_it_work))
        compose.onNodeWithText(app.getString(R.string.scratch_card_how_does_it_work)).performScrollTo().performClick()
        idleUntil { main.shown is HowDoesItWorkBottomSheetFragment }
        // The expected end is computed from today's date at test time, ten days ahead; it is
        // compared as a string, so both the date and the dd-MM-yyyy pattern must match.
        val campaignEnd = LocalDate.now().plusDays(10).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        assertEquals(campaignEnd, main.shown.requireArguments().getString("campaignEndDate"))
        (main.shown as HowDoesItWorkBottomSheetFragment).dismiss()
        // Lets the dismissal settle before the bell underneath is looked for.
        compose.waitForIdle()

        // The bell is found by its accessibility description; the on description labels the button
        // that turns the notifications on.
        compose.onNodeWithContentDescription(app.getString(R.string.turn_week_deals_notification_on_a11y_description)).performClick()
        val subscriptions = { synchronized(AppHost.server.data) { AppHost.server.data.account("gijs@example.com")!!.subscriptions.toSet() } }
        // The subscription is checked on the server, under its lock, for the scratchandwin topic.
        compose.waitUntil(10_000) { "scratchandwin" in subscriptions() }
        // After subscribing, the same button carries the off description.
        compose.onNodeWithContentDescription(app.getString(R.string.turn_week_deals_notification_off_a11y_description)).assertExists()
        // the confirmation shows, and is let go (a message still showing keeps Compose busy for the tests after this one)
        val confirmation = app.getString(R.string.scratch_and_win_notification_toast_subscribed)
        compose.waitForText(confirmation)
        compose.waitUntil(20_000) { compose.onAllNodesWithText(confirmation).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aFailedSubscribeTurnsTheBellOffAgain() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The real API is fetched before the override, so the wrapper can delegate every other
        // call to it.
        val api = GlobalContext.get().get<NotificationApi>()
        val calls = AtomicInteger()
        // Only subscribe is replaced: it counts the call, then throws CallFailedException after
        // switching to Dispatchers.IO, so the failure comes from another thread.
        loadKoinModules(module {
            single<NotificationApi> {
                object : NotificationApi by api {
                    override suspend fun subscribe(topic: String) =
                        withContext(Dispatchers.IO) { calls.incrementAndGet(); throw CallFailedException(null) }
                }
            }
        })
        compose.openFromMyAction("fenna@example.com", R.string.my_action_scratch_cards)
        compose.waitForText(app.getString(R.string.scratch_card_how_does_it_work))
        val bellOn = app.getString(R.string.turn_week_deals_notification_on_a11y_description)
        // The on description must be showing before the press, which shows the bell starts off for
        // this account.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription(bellOn).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(bellOn).performClick()
        // idleUntil's result is asserted, so the test fails if subscribe is never called, instead
        // of passing on a bell nobody touched.
        assertTrue(idleUntil { calls.get() > 0 })
        compose.waitForIdle()
        // After the failed call the on description is back, meaning the bell was turned off again.
        compose.onNodeWithContentDescription(bellOn).assertExists()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
