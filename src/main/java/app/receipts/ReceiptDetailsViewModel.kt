/*
 * Loads one receipt's details and exposes them as LiveData. The first read of uiState launches
 * loadDetails in the view model's scope. loadDetails writes the screen state before the failure
 * flag, so an observer of failure sees a state that already matches.
 */
package app.receipts

import analytics2.AnalyticsTracker2
import androidx.annotation.ColorRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.receipt2.GetReceiptDetailsUseCase
import com.action.consumerapp.R
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.launch

class ReceiptDetailsViewModel(
    private val getReceiptDetailsUseCase: GetReceiptDetailsUseCase,
    val tracker: AnalyticsTracker2,
    private val receiptId: String
) : ViewModel() {
    
    sealed class ReceiptDetailsUiState {
        @get:ColorRes
        abstract val colorRes: Int

        data class ReceiptDetails(val details: ReceiptDetailsUiModel) : ReceiptDetailsUiState() {
            override val colorRes: Int = R.color.skyBlue60
        }

        object Loading : ReceiptDetailsUiState() {
            override val colorRes: Int = R.color.white
        }
    }

    private val failureLiveData = MutableLiveData<Boolean>()
    val failure: LiveData<Boolean> = failureLiveData

    private val stateLiveData = MutableLiveData<ReceiptDetailsUiState>()
    /**
     * Because of by lazy, only the first read starts the fetch, so it runs once per view model;
     * later reads return the same LiveData without reloading.
     */
    val uiState: LiveData<ReceiptDetailsUiState> by lazy {
        stateLiveData.also {
            viewModelScope.launch {
                loadDetails()
            }
        }
    }

    /** Fetches the receipt; a failed fetch gives the Loading state, whose error view retries. */
    suspend fun loadDetails() {
                try {
                    val receiptDetails = getReceiptDetailsUseCase.getReceiptDetails(receiptId)
                    stateLiveData.value = ReceiptDetailsUiState.ReceiptDetails(receiptDetails)
                } catch (e: CallFailedException) {
                    stateLiveData.value = ReceiptDetailsUiState.Loading
                } finally {
                    // This also runs when another exception propagates. A CallFailedException sets
                    // Loading, so the flag is true. Any other exception also gives true, unless an
                    // earlier load left ReceiptDetails in place.
                    failureLiveData.value = stateLiveData.value !is ReceiptDetailsUiState.ReceiptDetails
                }
    }
}
