/*
 * Covers the home tab by opening MainActivity, finding its StartFragment and reading the HomeState
 * items handed to the fragment's adapter. Server content loads asynchronously, so each check first
 * waits with idleUntil on a predicate over those items or the view model's state. Helpers turn
 * items into on-screen rows: row scrolls the RecyclerView until the item's view holder exists.
 * laysOutRows then checks that a nested list inside that row has laid out children. Shared
 * preferences seed and record the selected categories and the "seen by you" codes, and the
 * server's answer reshapes the codes.
 */
package com.action.consumerapp

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.account.LoginUseCase
import app.home.state.HomeState
import app.login.LoginCredentials
import app.start.StartViewModel
import app.support.getStringList
import app.support.putStringList
import elretra.ElreTraView
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.start.StartFragment
import org.junit.Assert.assertEquals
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
import ui.categorypicker.CategoryPickerView
import java.time.Duration

/** J10-J12: the home tab built from the server's page, its category picker and "seen by you". */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule
    val host = AppHost()

    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** Opens the main screen, whose first tab is home, and returns its StartFragment. */
    private fun openHome(): StartFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test at once if the main screen holds no StartFragment after the first
        // idle.
        return findStart(main.supportFragmentManager)!!
    }

    /**
     * Depth-first and in manager order: a fragment that is not a StartFragment has its child
     * fragments searched before its next sibling, because the home fragment sits under the nav
     * host's child manager.
     */
    private fun findStart(fragments: FragmentManager): StartFragment? =
        fragments.fragments.firstNotNullOfOrNull { it as? StartFragment ?: findStart(it.childFragmentManager) }

    /** What the home list shows: the items handed to its adapter. */
    private fun StartFragment.items(): List<HomeState> = adapter?.currentList.orEmpty()

    private fun StartFragment.pageShown() = items().any { it is HomeState.Block.PageTeaser }

    /**
     * The logged-in content item is the one that carries the category picker's categories and
     * products.
     */
    private fun StartFragment.categoryPicker() = items().filterIsInstance<HomeState.ContentState.LoggedIn>().firstOrNull()

    /** The home list's row of the first item that [isIt], scrolled into view and laid out. */
    private fun StartFragment.row(isIt: (HomeState) -> Boolean): View {
        // RecyclerView creates view holders only for positions in view, so the row has to be
        // scrolled to before it can be found.
        val rows = requireView().findViewById<RecyclerView>(R.id.start_recycler_view)
        val position = items().indexOfFirst(isIt)
        // A lambda, because the view holder appears only after a scroll and layout pass, and each
        // poll re-queries it.
        val row = { rows.findViewHolderForAdapterPosition(position)?.itemView }
        idleUntil {
            // The scroll is repeated on every poll, since items arriving later can shift the list
            // and undo an earlier scroll.
            rows.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            row() != null
        }
        return row()!!
    }

    /** Whether [list] has laid out rows, once the main looper's clock moves on. */
    private fun laysOutRows(list: RecyclerView) = idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        list.laidOut().isNotEmpty()
    }

    private fun StartFragment.seenByYou() = items().filterIsInstance<HomeState.ProductsState.WithProducts>().firstOrNull()

    @Test
    fun homeShowsThePageFromTheServer() {
        val start = openHome()
        idleUntil(10_000) { start.pageShown() }
        val items = start.items()
        // The welcome item heads the list ahead of the blocks built from the server's page.
        assertTrue(items.first() is HomeState.Welcome)
        assertEquals("Ready for the garden", items.filterIsInstance<HomeState.Block.PageTeaser>().single().title)
        assertEquals(
            listOf("3001003", "3002004", "3003003", "3005001"),
            items.filterIsInstance<HomeState.Block.ElreTra>().single().products.map { it.code },
        )
        assertEquals("Return within 30 days, receipt or not", items.filterIsInstance<HomeState.Block.Banner>().single().title)
        assertEquals(
            listOf("grid-cleaning", "grid-cosy"),
            items.filterIsInstance<HomeState.Block.ThemeSlider>().single().items.map { it.contentReferenceId },
        )
        // The row's view is the block's own view type, whose inner horizontal list must lay out
        // product rows of its own.
        val slider = start.row { it is HomeState.Block.ElreTra } as ElreTraView
        assertTrue(laysOutRows(slider.binding.elreTraRecyclerView))
    }

    @Test
    fun withoutNetworkTheErrorPageShowsAndItsRetryLoadsThePage() {
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // With the default network inactive, the first load ends in UiState.Error, which the next
        // wait expects.
        network.setDefaultNetworkActive(false)
        val start = openHome()
        idleUntil(10_000) { start.viewModel.uiState.value == StartViewModel.UiState.Error }
        val errorPage = start.requireView().findViewById<View>(R.id.error_view)
        assertEquals(View.VISIBLE, errorPage.visibility)

        // The network comes back before the retry click, so the retry's load can succeed.
        // errorPage is the same view found before, and it must now be GONE.
        network.setDefaultNetworkActive(true)
        start.requireView().findViewById<View>(R.id.full_page_error_button).performClick()
        idleUntil(10_000) { start.pageShown() }
        assertTrue(start.pageShown())
        assertEquals(View.GONE, errorPage.visibility)
    }

    @Test
    fun choosingACategoryStoresItAndShowsItsProductsFromSearch() {
        // Logged in first: the wait below needs the logged-in content item that carries the
        // picker.
        onMain { koin.get<LoginUseCase>()(LoginCredentials("anna@example.com", "Welcome123!")) }
        val start = openHome()
        idleUntil(10_000) { start.categoryPicker() != null }
        val picker = start.categoryPicker()!!
        // An unselected category is chosen, so the click must both store it and mark it selected.
        val category = picker.categories.first { !it.isSelected }

        // The listener is called directly with the picker item and category, just as the row's
        // click would pass them.
        start.categoryListener.onCategoryItemClick(picker, category)
        // The products come in after the choice, so the wait is on a non-empty product list, not
        // on the selection alone.
        idleUntil(10_000) { start.categoryPicker()?.products.orEmpty().isNotEmpty() }
        // Exactly one stored title, this one, because nothing was stored before the click.
        assertEquals(listOf(category.title), prefs.getStringList("selected_category_titles"))
        val shown = start.categoryPicker()!!
        assertTrue(shown.categories.single { it.title == category.title }.isSelected)
        assertTrue(shown.products.isNotEmpty())
        assertTrue(shown.products.all { it.category == category.title })
        val pickerView = (start.row { it is HomeState.ContentState.LoggedIn } as CategoryPickerView).binding.loggedInState
        assertTrue(laysOutRows(pickerView.categoryPickerRecyclerView))
        assertTrue(laysOutRows(pickerView.categoryPickerProductsRecyclerView))
    }

    @Test
    fun aProductOpenedInDetailsShowsInSeenByYou() {
        // parametersOf hands the navigation arguments straight to Koin's factory, so no details
        // fragment or screen is needed.
        val details = koin.get<ProductDetailsViewModel> { parametersOf(ProductDetailsFragmentArgs(productCode = "3002001")) }
        details.uiState // the details screen's first read starts the load, which marks the product seen
        // The wait ends once the load has written the code, which happens asynchronously after
        // that first read.
        idleUntil { prefs.getStringList("seen_by_you_product_codes").isNotEmpty() }
        assertEquals(listOf("3002001"), prefs.getStringList("seen_by_you_product_codes"))

        val start = openHome()
        // Both conditions are needed because the "seen by you" item can arrive separately from the
        // server's page.
        idleUntil(10_000) { start.pageShown() && start.seenByYou() != null }
        val seen = start.seenByYou()!!
        assertEquals(app.getString(R.string.seen_by_you_header), seen.title)
        assertEquals(listOf("3002001"), seen.products.map { it.code })
    }

    @Test
    fun seenCodesLoadThroughTheServerWhichDropsUnknownOnes() {
        // commit = true writes synchronously, so home reads these codes at its start. Traced:
        // [3003002, 9999999, 3004001] loads as [3003002, 3004001] in the same order, and the
        // stored list is rewritten to match.
        prefs.putStringList("seen_by_you_product_codes", listOf("3003002", "9999999", "3004001"), commit = true)
        val start = openHome()
        idleUntil(10_000) { start.seenByYou() != null }
        assertEquals(listOf("3003002", "3004001"), start.seenByYou()!!.products.map { it.code })
        assertEquals(listOf("3003002", "3004001"), prefs.getStringList("seen_by_you_product_codes"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
