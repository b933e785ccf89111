/*
 * Boolean callback for the receipt details fragment that hides the error view's retry control and
 * ignores the value passed in.
 */
package app.receipts

import com.action.consumerapp.feature.receipts.ReceiptDetailsFragment

class ReceiptBooleanAction(private val fragment: ReceiptDetailsFragment) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        with(fragment) {
            binding.errorView.hideRetry()
        }
    }
}
