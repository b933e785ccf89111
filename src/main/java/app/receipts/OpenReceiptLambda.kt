/*
 * Serves as the receipt list's click handler and navigates from the overview fragment to the
 * details of the tapped receipt's id.
 */
package app.receipts

import app.navigation.navigate
import com.action.consumerapp.feature.receipts.ReceiptOverviewFragment

internal class OpenReceiptLambda(
    private val fragment: ReceiptOverviewFragment
) : (String) -> Unit {

    override fun invoke(receiptId: String) {
        fragment.navigate(ReceiptOverviewFragmentDirections.receiptDetailsAction(receiptId))
    }
}
