/*
 * Applies each overview UI state to the fragment's views. Every state repaints the status bar and
 * the Compose top bar in the state's backgroundColor, with a back button that navigates up. The
 * kind of state then picks what else changes: empty shows the no-results view, loaded shows the
 * list and submits its items, and error only installs a pull-to-refresh listener that reloads.
 */
package app.receipts

import android.view.View
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.composables.TopBar
import statusbar.setStatusBarColorForFragment
import app.support.CoroutineScopeProvider
import app.support.EMPTY_INSTANCE
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.receipts.ReceiptOverviewFragment

internal class StateObserver(
    private val fragment: ReceiptOverviewFragment
) : (ReceiptOverviewViewModel.ReceiptOverviewUiState) -> Unit {

    override fun invoke(state: ReceiptOverviewViewModel.ReceiptOverviewUiState) {
        val colorRes = state.backgroundColor
        fragment.setStatusBarColorForFragment(colorRes)
        fragment.binding.receiptOverviewTopBar.setContent {
            TopBar(
                title = stringResource(R.string.receipts_title),
                backgroundColor = colorResource(colorRes),
                navigationButton = TopBarNavigationButton.BACK,
                onNavigationClick = {
                    CoroutineScopeProvider.findNavController(fragment).navigateUp()
                }
            )
        }
        when(state) {
            is ReceiptOverviewViewModel.ReceiptOverviewUiState.EmptyState -> {
                fragment.binding.receiptOverviewSwipeRefreshLayout.visibility = View.GONE
                fragment.binding.receiptOverviewNoResults.visibility = View.VISIBLE
            }

            is ReceiptOverviewViewModel.ReceiptOverviewUiState.ReceiptsLoadedState -> {
                fragment.binding.receiptOverviewNoResults.visibility = View.GONE
                fragment.binding.receiptOverviewSwipeRefreshLayout.visibility = View.VISIBLE
                // adapter must be set before a loaded state arrives, or !! throws. When more
                // receipts exist, EMPTY_INSTANCE is appended so the adapter shows a loading row
                // (type 3) at the end; for example, 5 items become 6 rows.
                fragment.adapter!!.submitList(
                    if (state.hasMoreReceipts) state.items + EMPTY_INSTANCE
                    else state.items
                )
            }

            is ReceiptOverviewViewModel.ReceiptOverviewUiState.ErrorState -> {
                fragment.binding.receiptOverviewSwipeRefreshLayout.setOnRefreshListener { fragment.viewModel.loadReceipts() }
            }
        }
    }
}
