/*
 * Pops the receipt details fragment off its navigation back stack when called as a plain callback.
 */
package app.receipts

import androidx.navigation.fragment.findNavController
import com.action.consumerapp.feature.receipts.ReceiptDetailsFragment

class NavigateUpAction(private val fragment: ReceiptDetailsFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
