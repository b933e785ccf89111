/*
 * Compose UI tests run under Robolectric on a fixed 360 × 640 dp screen, covering the store search
 * reached from My Action. They search a town and check the order of the results, open a store's
 * details, save it as the favourite, forget a saved favourite, recover through retry when a store
 * disappears from the server, and show no results for an unknown place. The favourite is read
 * straight from preferences under "favorite_store_id". The host rule wraps the compose rule
 * through their order values.
 */
package com.action.consumerapp

import android.os.Looper
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.preferences.FavoriteStorePreferences
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.store.details.StoreDetailsBottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J31: the store search from My Action: a town to its nearest stores, a store's details, the favourite store on My Action. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StoresTest {
    /**
     * Order 0 makes the host the outer rule, so it is in place before the compose rule starts and
     * is torn down after it.
     */
    @get:Rule(order = 0)
    val host = AppHost()

    /**
     * The empty compose rule launches no activity of its own. The tests reach Compose content
     * through the activity they open.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Returns null when no favourite store is saved.
     */
    private val favoriteStoreId get() = GlobalContext.get().get<FavoriteStorePreferences>().preferences.getString("favorite_store_id", null)

    /** Opens the store search from My Action and types [place] as a user does; the search starts once typing stops. */
    private fun search(place: String): MainActivity = compose.openFromMyAction("anna@example.com", R.string.myaction_store_locator).also {
        // hasSetTextAction matches the editable search field, and the place is typed into it.
        compose.onNode(hasSetTextAction()).performTextInput(place)
        // Advances the main looper clock by 400 ms so the typing pause elapses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /** The stores the result list shows, top to bottom. */
    private fun shownStores() = listOf("Amsterdam", "Utrecht", "Rotterdam", "Eindhoven", "Antwerpen").flatMap { town ->
        compose.onAllNodesWithText("$town ", substring = true).fetchSemanticsNodes().map { town to it.boundsInRoot.top }
    }.sortedBy { it.second }.map { it.first }

    @Test
    fun aTownListsItsStoresByDistanceAndOneSetAsFavouriteShowsOnMyAction() {
        val main = search("Utrecht")
        idleUntil(10_000) { shownStores().size >= 3 }
        // take(shownStores().size) compares only as many towns as the list shows. With four shown,
        // the list must be Utrecht, Amsterdam, Rotterdam, Eindhoven in that order.
        assertEquals(listOf("Utrecht", "Amsterdam", "Rotterdam", "Eindhoven", "Antwerpen").take(shownStores().size), shownStores())

        compose.onNodeWithText("Utrecht Centrum", substring = true).performClick()
        // Waits until the shown screen is the store details sheet.
        idleUntil { main.shown is StoreDetailsBottomSheetDialogFragment }
        compose.waitForText(main.getString(R.string.store_details_save_store_button))
        compose.onNodeWithTag("storeDetailsStoreAddress").assertTextEquals("Oudegracht 45 A")
        // performScrollTo brings the save button into view within the sheet before clicking it.
        compose.onNodeWithText(main.getString(R.string.store_details_save_store_button)).performScrollTo().performClick()
        idleUntil { main.navHost.navController.currentDestination?.id == R.id.myActionFragment }
        // 1002 is the same objectID that the error test removes for Utrecht.
        assertEquals("1002", favoriteStoreId)
        compose.waitForText(main.getString(R.string.favorite_store))
        compose.onNodeWithText("Utrecht Centrum", substring = true).assertExists()
    }

    @Test
    fun theFavouriteStoreOpenedFromMyActionCanBeForgotten() {
        // The favourite is stored before the screen opens, so My Action shows the Amsterdam store
        // as the favourite.
        GlobalContext.get().get<FavoriteStorePreferences>().setFavoriteStoreId("1001")
        val main = compose.openFromMyAction("anna@example.com", R.string.favorite_store)
        compose.onNodeWithText("Amsterdam Kalverstraat", substring = true).performScrollTo().performClick()
        idleUntil { main.shown is StoreDetailsBottomSheetDialogFragment }
        compose.waitForText(main.getString(R.string.store_details_forget_store_link))
        compose.onNodeWithText(main.getString(R.string.store_details_forget_store_link)).performScrollTo().performClick()
        // Once the favourite is forgotten, the store locator entry shows again.
        compose.waitForText(main.getString(R.string.myaction_store_locator))
        assertNull(favoriteStoreId)
    }

    @Test
    fun aListedStoreTheSearchNoLongerFindsShowsAnErrorWithARetry() {
        val main = search("Utrecht")
        idleUntil(10_000) { shownStores().size >= 3 }
        // The cast lets the test remove one store from the server's data for the duration of this
        // test.
        val stores = AppHost.server.data.stores as MutableList
        val utrecht = synchronized(AppHost.server.data) { stores.single { it["objectID"] == "1002" }.also { stores.remove(it) } }
        // finally puts the store back even if a wait fails, so later tests see the full store
        // data.
        try {
            compose.onNodeWithText("Utrecht Centrum", substring = true).performClick()
            idleUntil { main.shown is StoreDetailsBottomSheetDialogFragment }
            // The details request no longer finds store 1002, so the full-page error shows.
            compose.waitForText(main.getString(R.string.full_page_error_title))
        } finally {
            synchronized(AppHost.server.data) { stores += utrecht }
        }
        // By now the store is restored, so the retry loads the details and the save button
        // appears.
        compose.onNodeWithText(main.getString(R.string.full_page_error_retry)).performClick()
        compose.waitForText(main.getString(R.string.store_details_save_store_button))
    }

    @Test
    fun anUnknownPlaceShowsNoResults() {
        // A place with no stores is searched for, and only the no-results text is expected.
        search("Atlantis")
        compose.waitForText(RuntimeEnvironment.getApplication().getString(R.string.store_search_no_results))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
