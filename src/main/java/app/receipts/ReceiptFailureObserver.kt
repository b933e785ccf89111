/*
 * Picks the receipt details view to show after a load, by reading the fragment's view model.
 */
package app.receipts

import com.action.consumerapp.feature.receipts.ReceiptDetailsFragment

/**
 * Runs after every load of the receipt details: shows the receipt once it has loaded, or the
 * error page, whose retry loads it again.
 */
class ReceiptFailureObserver(private val fragment: ReceiptDetailsFragment) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        with(fragment) {
            // Only the ReceiptDetails state counts as loaded; any other state shows the error
            // page.
            if (viewModel.uiState.value is ReceiptDetailsViewModel.ReceiptDetailsUiState.ReceiptDetails) {
                binding.swipeRefreshLayout.showContent()
            } else {
                // Each call builds a new retry action bound to this fragment.
                binding.swipeRefreshLayout.showError(ReceiptDetailsLaunchAction(fragment))
            }
        }
    }
}
