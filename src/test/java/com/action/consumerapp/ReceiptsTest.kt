/*
 * Exercises the receipts screens reached through openFromMyAction, with AppHost as the outer rule
 * and an empty Compose rule inside it. One account's receipts arrive in pages: the test checks the
 * first page's count, then scrolls by a screen height to load the rest. It then opens a receipt's
 * details and its barcode sheet and compares the fields the two screens share. A second account,
 * one with no receipts, must show the empty-state view with its title.
 */
package com.action.consumerapp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import app.receipts.ReceiptListItem
import com.action.consumerapp.feature.receipts.ReceiptBarcodeBottomSheetDialogFragment
import com.action.consumerapp.feature.receipts.ReceiptDetailsFragment
import com.action.consumerapp.feature.receipts.ReceiptOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30: the receipts from My Action, paged; a receipt's details and its barcode; no receipts. */
@RunWith(RobolectricTestRunner::class)
class ReceiptsTest {
    /**
     * Order 0 makes this the outer rule, so it is set up before and torn down after the Compose
     * rule.
     */
    @get:Rule(order = 0)
    val host = AppHost()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Only Receipt entries are counted, so other ReceiptListItem kinds in the adapter's list do
     * not change the page counts.
     */
    private fun ReceiptOverviewFragment.receipts() = adapter!!.currentList.filterIsInstance<ReceiptListItem.Receipt>()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theListPagesAndAReceiptShowsItsDetailsAndBarcode() {
        val main = compose.openFromMyAction("fenna@example.com", R.string.my_action_receipts)
        val overview = main.shown as ReceiptOverviewFragment
        val list = overview.requireView().findViewById<RecyclerView>(R.id.receipt_overview_recycler_view)
        // Waits until more than two rows are laid out before counting, so the count is not taken
        // on a list that has not arrived yet.
        idleUntil { list.laidOut().size > 2 }
        // 14 receipts make the first page; scrolling one list height down loads the remaining 2,
        // for 16.
        assertEquals(14, overview.receipts().size)
        list.smoothScrollBy(0, list.height)
        idleUntil { overview.receipts().size == 16 }
        assertEquals(16, overview.receipts().size)

        list.scrollToPosition(0)
        // After the jump back to the top, only rows holding a store-name view are receipts, so the
        // first such row is the one tapped.
        idleUntil { list.laidOut().any { it.findViewById<View>(R.id.receipt_item_store_name) != null } }
        list.laidOut().first { it.findViewById<View>(R.id.receipt_item_store_name) != null }.performClick()
        // The details screen counts as ready only once its product list has laid-out rows, since
        // those are checked together with the store name and total.
        idleUntil { (main.shown as? ReceiptDetailsFragment)?.view?.findViewById<RecyclerView>(R.id.receipt_details_products_recycler_view)?.laidOut()?.isNotEmpty() == true }
        val details = main.shown.requireView()
        assertEquals("Amsterdam Kalverstraat", details.text(R.id.receipt_details_store_name))
        val line = details.findViewById<RecyclerView>(R.id.receipt_details_products_recycler_view).laidOut().single()
        assertEquals("Microfibre cloths 6 pcs", line.text(R.id.receipt_product_name))
        val total = details.text(R.id.receipt_details_total_price)
        // The total is matched as a substring with a comma decimal, so text around 1,99 does not
        // matter, and the failure message shows the actual text.
        assertTrue(total, total.contains("1,99"))

        details.findViewById<View>(R.id.receipt_details_barcode).performClick()
        idleUntil { main.shown is ReceiptBarcodeBottomSheetDialogFragment }
        val barcode = main.shown.requireView()
        assertTrue(barcode.findViewById<ImageView>(R.id.receipt_barcode).drawable != null)
        assertEquals("Amsterdam Kalverstraat", barcode.text(R.id.receipt_barcode_store_name))
        // The barcode sheet's total may carry text in front, so only its ending must equal the
        // details total.
        assertTrue(barcode.text(R.id.receipt_barcode_total_price).endsWith(total))
        assertEquals(details.text(R.id.receipt_details_barcode_value), barcode.text(R.id.receipt_barcode_value))
    }

    @Test
    fun anAccountWithoutReceiptsShowsTheEmptyState() {
        val main = compose.openFromMyAction("gijs@example.com", R.string.my_action_receipts)
        val empty = main.shown.requireView().findViewById<View>(R.id.receipt_overview_no_results)
        // Waits for the empty view to turn visible rather than checking it right after the screen
        // opens.
        idleUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(empty.context.getString(R.string.receipts_empty_title), empty.text(R.id.no_results_title))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun installHost() = AppHost.install()
    }
}
