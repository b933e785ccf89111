/*
 * Shows a retry snackbar when loading more receipts fails, and at most one at a time. invoke
 * ignores the FlagState it gets, returns while the fragment's stored snackbar is still shown, and
 * otherwise stores a new one.
 */
package app.receipts

import androidx.lifecycle.viewModelScope
import snackbar.showSnackbar
import app.util.FlagState
import com.action.consumerapp.R
import com.action.consumerapp.feature.receipts.ReceiptOverviewFragment
import kotlinx.coroutines.launch

internal class ErrorObserver(
    private val fragment: ReceiptOverviewFragment
) : (FlagState) -> Unit {

    override fun invoke(state: FlagState) {
        fragment.snackbar?.also {
            if (it.isShown) return
        }
        fragment.snackbar = showSnackbar(
            view = fragment.binding.receiptOverviewRecyclerView,
            duration = 2,
            textRes = R.string.receipt_overview_load_more_failed_text,
            actionTextRes = R.string.toast_retry,
            actionClickListener = {
                fragment.viewModel.run {
                    // Retry does nothing when nextPageToken is null or isIdle is false; otherwise
                    // it loads that page in the view model's scope.
                    nextPageToken?.let { if (isIdle) viewModelScope.launch { loadMoreReceipts(it) } }
                }
            }
        )
    }
}
