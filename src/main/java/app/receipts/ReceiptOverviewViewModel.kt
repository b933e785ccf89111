/*
 * Holds the receipt overview state for the UI. Receipts are fetched in pages from the repository
 * and turned into list items by the mapper. The first page is loaded through loadReceipts, which
 * is triggered by reading uiStateLazy. Later pages are appended by the loadMoreReceipts extension
 * using nextPageToken. Both loaders share isIdle, receipts, nextPageToken and mutableUiState.
 */
package app.receipts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import app.receipt2.ReceiptRepositoryHolder
import app.util.FlagState
import com.action.consumerapp.R
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.launch
import receipt.ReceiptOverviewItem

internal class ReceiptOverviewViewModel(
    internal val getReceiptOverviewPageUseCase: ReceiptRepositoryHolder,
    internal val receiptOverviewItemUiModelMapper: ReceiptListMapper,
    internal val tracker: AnalyticsTracker2,
) : ViewModel() {

    /**
     * False while either loader's request is running. It is reset in finally blocks, so it returns
     * to true even after an error.
     */
    var isIdle: Boolean = true
    var receipts: List<ReceiptOverviewItem> = emptyList()
    var nextPageToken: String? = null
    /** Whether the last page loaded said that more receipts follow. */
    val hasMorePages: Boolean
        get() = (mutableUiState.value as? ReceiptOverviewUiState.ReceiptsLoadedState)?.hasMoreReceipts == true
    internal val mutableFailure = MutableLiveData<Boolean>()
    val failure: LiveData<Boolean> = mutableFailure
    internal val mutableNavigation = MutableLiveData<FlagState>()
    val navigation: LiveData<FlagState> = mutableNavigation
    internal val mutableUiState = MutableLiveData<ReceiptOverviewUiState>()
    // The first page is loaded when the state is first accessed.
    val uiStateLazy = lazy {
        // Runs only on the first read of the lazy value. Later reads return the same LiveData
        // without fetching again.
        loadReceipts()
        mutableUiState
    }

    fun loadReceipts() {
        isIdle = false
        viewModelScope.launch {
            try {
                val page = getReceiptOverviewPageUseCase.receiptRepository.getReceiptOverviewPage(null)
                // Logs whether the first page came back empty, whatever state follows.
                tracker.logEvent(AnalyticsEvent.Event.FetchReceipts(page.items.isEmpty()))
                // An empty first page shows EmptyState, and receipts and nextPageToken keep their
                // earlier values.
                if(page.items.isEmpty()) {
                    mutableUiState.value = ReceiptOverviewUiState.EmptyState
                } else {
                    receipts = page.items
                    nextPageToken = page.offset
                    mutableUiState.value = ReceiptOverviewUiState.ReceiptsLoadedState(
                        receiptOverviewItemUiModelMapper.buildItems(receipts),
                        page.hasOffset,
                    )
                }
            } catch (exception: CallFailedException) {
                mutableUiState.value = ReceiptOverviewUiState.ErrorState
            } finally {
                // Runs after success, after a CallFailedException and after cancellation alike.
                // failure is true only when the resulting state is ErrorState.
                mutableFailure.value = mutableUiState.value is ReceiptOverviewUiState.ErrorState
                isIdle = true
            }
        }
    }

    sealed class ReceiptOverviewUiState {
        /**
         * White for the error and empty states, skyBlue60 once receipts are shown.
         */
        abstract val backgroundColor: Int

        object ErrorState : ReceiptOverviewUiState() {
            override val backgroundColor: Int = R.color.white
        }
        object EmptyState : ReceiptOverviewUiState() {
            override val backgroundColor: Int = R.color.white
        }

        data class ReceiptsLoadedState(
            val items: List<ReceiptListItem>,
            val hasMoreReceipts: Boolean,
        ) : ReceiptOverviewUiState() {
            override val backgroundColor: Int = R.color.skyBlue60

            /**
             * Prints as Receipts(...) rather than under the class name, and leaves backgroundColor
             * out.
             */
            override fun toString(): String = "Receipts(items=$items, hasMoreReceipts=$hasMoreReceipts)"
        }
    }
}
