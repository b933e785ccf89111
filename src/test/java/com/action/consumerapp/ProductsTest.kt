/*
 * Robolectric tests of the products tab: category pages, a theme's content list, the paged product
 * list with its next page, filter and sort, and product search. createAndroidComposeRule launches
 * MainActivity inside the test host, and the tests drive both Compose nodes and RecyclerView rows.
 * settle runs the main looper and moves its clock on, and nearly every wait calls it first, so
 * layouts and debounces can complete between checks. Expected products come from the server's
 * shared data, filtered by sub-category.
 */
package com.action.consumerapp

import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.home.state.HomeState
import app.support.getStringList
import backend.list
import backend.num
import backend.obj
import backend.str
import com.action.consumerapp.feature.entry.LoginRegisterActivity
import com.action.consumerapp.feature.main.MainActivity
import com.action.consumerapp.feature.plp.paged.PagedCalvaTorFragment
import com.action.consumerapp.feature.products.filter.FilterAndSortFragment
import com.action.consumerapp.feature.search.ProductSearchFragment
import com.action.consumerapp.feature.start.StartFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J14-J17: the products tab's categories, the content and paged product lists with filter and sort, and search. */
@RunWith(RobolectricTestRunner::class)
class ProductsTest {
    @get:Rule(order = 0)
    val host = AppHost()

    /**
     * Launches MainActivity inside the host rule, which is the outer rule at order 0.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val main get() = compose.activity
    /**
     * These are getters, so each read gives the navigation's current state.
     */
    private val destination get() = main.navHost.navController.currentDestination?.id
    /**
     * The productCode argument of the current back stack entry, or null when it has none.
     */
    private val openedProduct get() = main.navHost.navController.currentBackStackEntry?.arguments?.getString("productCode")

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> shown(): T = main.navHost.childFragmentManager.primaryNavigationFragment as T

    /** Runs the main looper and moves its clock on by [millis], so what changed is laid out (and debounces end). */
    private fun settle(millis: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * assertExists throws when no node shows [text], and runCatching turns that into false.
     */
    private fun shows(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    /** Clicks the Compose node that shows [text], once it shows. */
    private fun click(text: String) {
        // Settles before each check, so a node laid out by the latest frame counts.
        idleUntil(10_000) { settle(); shows(text) }
        // Scrolls to the node where possible. performScrollTo throws for a node outside any
        // scrolling container, and runCatching ignores that.
        compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
        settle()
    }

    private fun openProductsTab() {
        // Setting the bottom navigation's selected item switches to the products tab.
        main.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.products
        settle()
    }

    private fun openSubCategory(category: String, subCategory: String): PagedCalvaTorFragment {
        openProductsTab()
        click(category)
        assertEquals(R.id.mainCategoryFragment, destination)
        click(subCategory)
        assertEquals(R.id.pagedCalvaTorFragment, destination)
        return shown()
    }

    /**
     * The RecyclerView of product rows in the paged fragment's binding.
     */
    private val PagedCalvaTorFragment.rows get() = binding.recyclerView

    /**
     * Collects every TextView in this view's subtree depth first, the view itself included.
     */
    private fun View.textViews(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews() }
        else -> emptyList()
    }

    /** The texts of the views [id] in the rows that this list has laid out, top down. */
    private fun RecyclerView.shown(id: Int): List<String> = (0 until childCount).map { getChildAt(it) }
        .filter { it.isShown && it.height > 0 }.sortedBy { it.top }.mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /** Scrolls this list until a laid-out row shows [text] (again while its rows are still being replaced), and clicks the view that takes that row's clicks. */
    private fun RecyclerView.clickRow(text: String) {
        // Set inside the wait and read after it.
        var view: View? = null
        idleUntil(10_000) {
            // Scrolls to each adapter position in turn, settling after each, and stops at the
            // first position whose laid-out text views include [text]. A list of 30 items takes at
            // most 30 scrolls per try.
            view = (0 until adapter!!.itemCount).firstNotNullOfOrNull { position ->
                scrollToPosition(position)
                settle()
                textViews().firstOrNull { it.text.toString() == text && it.isShown && it.height > 0 }
            }
            // While no row matches, the wait keeps trying, as the rows may still be replaced by a
            // newer list.
            view != null
        }
        // If the wait runs out with no match, fail ends the test with a message.
        val row = view ?: return fail("no row of the list shows $text")
        // Walks up from the text view through its parents to the first one with a click listener.
        // For example, this reaches the row's root when the text view has no listener of its own.
        generateSequence<View>(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
    }

    /**
     * Products in the server's data whose subCategory equals [of], kept in the server's order.
     */
    private fun products(of: String) = AppHost.server.data.products.filter { it.str("subCategory") == of }

    @Test
    fun aMainCategoryThenItsSubCategoryListsTheServersProductsWhichOpenTheirDetails() {
        openProductsTab()
        val scan = main.getString(R.string.scan_a11y_description)
        // The scan button is found by its content description rather than by text.
        idleUntil(10_000) { settle(); runCatching { compose.onNodeWithContentDescription(scan).assertExists() }.isSuccess }
        compose.onNodeWithContentDescription(scan).performClick()
        settle()
        assertEquals(R.id.productScannerFragment, destination)
        // Backs out of the scanner before the categories are used.
        main.onBackPressedDispatcher.onBackPressed()

        val lister = openSubCategory("Household", "Cleaning")
        val cleaning = products(of = "Cleaning")
        idleUntil(10_000) { settle(); lister.rows.shown(R.id.product_item_title).isNotEmpty() }
        // The list must hold the server's cleaning products in the server's order.
        assertEquals(cleaning.map { it.str("code") }, lister.adapter!!.currentList!!.map { it.code })
        assertEquals(cleaning.first().str("title"), lister.rows.shown(R.id.product_item_title).first())

        lister.rows.clickRow(cleaning.first().str("title")!!)
        assertEquals(R.id.productDetailsFragment, destination)
        assertEquals(cleaning.first().str("code"), openedProduct)
    }

    @Test
    fun aThemeOnHomeOpensItsContentListWhoseProductOpensItsDetails() {
        val start = shown<StartFragment>()
        // Waits for the home list to contain a theme slider block, then scrolls that block into
        // view.
        idleUntil(10_000) { start.adapter?.currentList.orEmpty().any { it is HomeState.Block.ThemeSlider } }
        start.binding.recyclerView.scrollToPosition(start.adapter!!.currentList.indexOfFirst { it is HomeState.Block.ThemeSlider })
        settle()
        start.binding.recyclerView.clickRow("Spring cleaning")
        assertEquals(R.id.calvaTorFragment, destination)

        // The theme's grid component lists product codes, and each is looked up among the server's
        // products. The !! fails on an unknown code.
        val grid = AppHost.server.data.components["grid-cleaning"].obj()["products"].list().map { AppHost.server.data.product(it.toString())!! }
        idleUntil(10_000) { grid.all { shows(it.str("title")!!) } }
        click(grid.last().str("title")!!)
        assertEquals(R.id.productDetailsFragment, destination)
        assertEquals(grid.last().str("code"), openedProduct)
    }

    @Test
    fun thePagedListLoadsItsNextPageAndFiltersAndSortsOnTheServer() {
        val lister = openSubCategory("Home decoration", "Textiles")
        val textiles = products(of = "Textiles")
        idleUntil(10_000) { settle(); lister.rows.childCount > 0 }
        // The first page holds 72 products.
        assertEquals(72, lister.adapter!!.itemCount)
        // Scrolling to the last loaded row, index 71, makes the list request its next page.
        lister.rows.scrollToPosition(71)
        idleUntil(10_000) { settle(); lister.adapter!!.itemCount > 72 }
        // After the next page loads, the list holds every textile.
        assertEquals(textiles.size, lister.adapter!!.itemCount)

        // The product count label, a plural filled in with the number, opens filter and sort.
        click(main.resources.getQuantityString(R.plurals.plp_number_of_products, textiles.size, textiles.size))
        assertEquals(R.id.filterAndSortFragment, destination)
        val filters = shown<FilterAndSortFragment>()
        // Computes the expected result locally: prices from 10 to 25 inclusive, highest first. For
        // example, prices 9, 12, 25 and 30 leave 25 then 12.
        val expected = textiles.filter { it.num("price")!! in 10.0..25.0 }.sortedByDescending { it.num("price") }
        idleUntil(10_000) { settle(); filters.binding.recyclerView.childCount > 0 }
        filters.binding.recyclerView.clickRow("10 - 25")
        // Waits for the filter's count to match before sorting, so the price filter has been
        // applied.
        idleUntil(10_000) { filters.viewModel.state.value?.numberOfProducts == expected.size }
        filters.binding.recyclerView.clickRow(main.getString(R.string.filter_and_sort_sorting_price_descending))
        filters.binding.viewProductsButton.performClick()
        settle()

        assertEquals(R.id.pagedCalvaTorFragment, destination)
        val filtered = shown<PagedCalvaTorFragment>()
        // Waits for the filtered list to reach the expected size.
        idleUntil(10_000) { settle(); filtered.adapter?.currentList?.size == expected.size }
        settle()
        assertEquals(expected.map { it.str("code") }, filtered.adapter!!.currentList!!.map { it.code })
        assertEquals(expected.first().str("title"), filtered.rows.shown(R.id.product_item_title).first())
        // The count label now shows the filtered number.
        assertTrue(shows(main.resources.getQuantityString(R.plurals.plp_number_of_products, expected.size, expected.size)))
    }

    @Test
    fun aGuestsHeartOnThePagedListAsksToLogIn() {
        val lister = openSubCategory("Household", "Cleaning")
        idleUntil(10_000) { settle(); lister.rows.childCount > 0 }
        // The first row's heart view holds the clickable view as its first child.
        val heart = lister.rows.getChildAt(0).findViewById<ViewGroup>(R.id.product_item_heart_view).getChildAt(0)
        // Waits until a click listener is attached to the heart before clicking it.
        idleUntil(10_000) { settle(); heart.hasOnClickListeners() }
        heart.performClick()
        settle()
        // A guest's heart starts the log-in activity instead of changing the list.
        assertEquals(LoginRegisterActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun searchShowsSuggestionsAndProductsStoresTheTermAndOpensItsResults() {
        openProductsTab()
        click(main.getString(R.string.products_search_bar_prompt))
        assertEquals(R.id.productSearchFragment, destination)
        val search = shown<ProductSearchFragment>()
        // A partial term. The suggestions and products that match it are checked below.
        search.binding.productSearchField.setText("cand")
        val rows = search.binding.searchRecyclerView
        // Settles 50 ms at a time, so the typing debounce can end.
        idleUntil(10_000) { settle(50); rows.shown(R.id.product_title).isNotEmpty() }
        assertEquals(listOf("candles"), rows.shown(R.id.product_search_suggestion))
        // the suggestion's match ("cand") stays plain, what it adds is bold
        val suggestion = rows.textViews().first { it.id == R.id.product_search_suggestion }.text as Spanned
        assertEquals(listOf("les"), suggestion.getSpans(0, suggestion.length, StyleSpan::class.java).map { suggestion.substring(suggestion.getSpanStart(it), suggestion.getSpanEnd(it)) })
        assertEquals("Scented candles 3 pcs", rows.shown(R.id.product_title).first())

        // The keyboard's search action submits the term.
        search.binding.productSearchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        // The term was stored in the default shared preferences under search_terms.
        assertEquals(listOf("cand"), PreferenceManager.getDefaultSharedPreferences(main).getStringList("search_terms"))
        assertEquals(R.id.pagedCalvaTorFragment, destination)
        val results = shown<PagedCalvaTorFragment>()
        idleUntil(10_000) { settle(); results.rows.shown(R.id.product_item_title).isNotEmpty() }
        // The results list holds the two matching product codes.
        assertEquals(listOf("3005001", "3005002"), results.adapter!!.currentList!!.map { it.code })

        // Back returns to the search screen.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        val again = shown<ProductSearchFragment>()
        // Clearing the field brings up the recent searches list.
        again.binding.searchClearButton.performClick()
        idleUntil(10_000) { settle(50); again.binding.recentSearchesRecyclerView.shown(R.id.product_search_suggestion).isNotEmpty() }
        // The stored term shows as a recent search.
        assertEquals(listOf("cand"), again.binding.recentSearchesRecyclerView.shown(R.id.product_search_suggestion))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
