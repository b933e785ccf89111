/*
 * Appends the page after pageToken to the view model's receipts and publishes the grown list as a
 * loaded state. isIdle is false while the call runs. A CallFailedException emits a navigation flag
 * and leaves receipts and uiState untouched.
 */
package app.receipts

import app.util.FlagState
import app.receipts.ReceiptOverviewViewModel.ReceiptOverviewUiState
import com.action.consumerapp.network.exception.CallFailedException

internal suspend fun ReceiptOverviewViewModel.loadMoreReceipts(
    pageToken: String?
) {
    isIdle = false
    try {
        val page = getReceiptOverviewPageUseCase.receiptRepository.getReceiptOverviewPage(pageToken)
        nextPageToken = page.offset
        val moreReceipts = receipts + page.items
        val items = receiptOverviewItemUiModelMapper.buildItems(moreReceipts)
        // The mapper gets the whole list, not just the new page. For example, 20 stored and 10 new
        // receipts give 30 items. receipts is only replaced after mapping succeeds.
        receipts = moreReceipts
        mutableUiState.value = ReceiptOverviewUiState.ReceiptsLoadedState(
            items,
            page.hasOffset,
        )
    } catch(captured: CallFailedException) {
        mutableNavigation.value = FlagState()
    } finally {
        isIdle = true
    }
}
