/*
 * Holds the scanner screen's state as pairs of mutable and read-only LiveData, and starts product
 * lookups by barcode. The lookup itself is done by barcodeScanned, which takes this model and
 * writes the mutable fields and calls the use cases directly, so those members are public.
 */
package app.productscan

import analytics2.AnalyticsTracker2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.products.GetProductDetailsFromCodeUseCase
import app.domain.products.GetProductDetailsFromEanUseCase
import app.util.FlagState
import app.util.SingleEventWithValue
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel
import kotlinx.coroutines.launch

class ProductScannerViewModel(
    val getProductDetailsFromEanUseCase: GetProductDetailsFromEanUseCase,
    val getProductDetailsFromCodeUseCase: GetProductDetailsFromCodeUseCase,
    val tracker: AnalyticsTracker2
) : ViewModel() {
    val productNotFoundEvent = MutableLiveData<FlagState>()
    /**
     * The upcast gives observers a read-only view of the same instance, not a copy.
     */
    val productNotFound = productNotFoundEvent as LiveData<FlagState>
    val errorEvent = MutableLiveData<FlagState>()
    val error = errorEvent as LiveData<FlagState>
    val loadingEvent = MutableLiveData<Boolean>()
    val loading = loadingEvent as LiveData<Boolean>
    val productDetailsEvent = MutableLiveData<SingleEventWithValue<ProductDetailsUiModel>>()
    val productDetails = productDetailsEvent as LiveData<SingleEventWithValue<ProductDetailsUiModel>>
    /**
     * Starts at false, while the other fields hold no value until first written.
     */
    val scanInProgressEvent = MutableLiveData(false)
    val scanInProgress = scanInProgressEvent as LiveData<Boolean>

    /** Looks the scanned barcode up and reports the product, not found or an error. */
    fun startScanningProcess(barcode: ActionBarcode) {
        // Each call launches its own coroutine, which is cancelled when the model is cleared.
        viewModelScope.launch { barcodeScanned(this@ProductScannerViewModel, barcode) }
    }
}
