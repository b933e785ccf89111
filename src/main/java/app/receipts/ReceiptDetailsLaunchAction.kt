/*
 * Retry callback that runs the view model's loadDetails in viewModelScope, so the load is
 * cancelled when that view model is cleared.
 */
package app.receipts

import androidx.lifecycle.viewModelScope
import com.action.consumerapp.feature.receipts.ReceiptDetailsFragment
import kotlinx.coroutines.launch

class ReceiptDetailsLaunchAction(private val fragment: ReceiptDetailsFragment) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            viewModel.viewModelScope.launch {
                viewModel.loadDetails()
            }
        }
    }
}
