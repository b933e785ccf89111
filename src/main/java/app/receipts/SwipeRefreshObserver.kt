/*
 * Whatever Boolean arrives, always calls showContent on the fragment's swipe-refresh layout.
 */
package app.receipts

import com.action.consumerapp.feature.receipts.ReceiptOverviewFragment

class SwipeRefreshObserver(
    private val fragment: ReceiptOverviewFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.binding.receiptOverviewSwipeRefreshLayout.showContent()
    }
}
