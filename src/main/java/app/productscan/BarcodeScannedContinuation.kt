/*
 * Runs one barcode lookup for the scanner view model and writes the outcome into its LiveData. A
 * found product posts a details event and scan analytics, a null result posts a not-found flag and
 * failure analytics, and any exception posts an error flag. Loading is cleared in finally, so it
 * resets on every path.
 */
package app.productscan

import analytics2.AnalyticsEvent
import app.util.FlagState
import app.util.SingleEventWithValue

suspend fun barcodeScanned(viewModel: ProductScannerViewModel, actionScan: ActionBarcode) {
    viewModel.loadingEvent.value = true

    try {
        // EAN and other codes go to separate use cases, and both receive the raw scanned value.
        val product = if (actionScan.isEan) {
            viewModel.getProductDetailsFromEanUseCase.getProduct(actionScan.value)
        } else {
            viewModel.getProductDetailsFromCodeUseCase.getProduct(actionScan.value)
        }

        product?.let {
            viewModel.productDetailsEvent.value = SingleEventWithValue(it)
            viewModel.tracker.logEvent(
                AnalyticsEvent.Event.ScanProduct(
                    productData = it.product.code,
                    isEan = actionScan.isEan
                )
            )
        } ?: run {
            viewModel.productNotFoundEvent.value = FlagState()
            viewModel.tracker.logEvent(
                AnalyticsEvent.Event.ScanProductFailed(
                    scannedValue = actionScan.value,
                    isEan = actionScan.isEan
                )
            )
        }
    } catch (e: Exception) {
        viewModel.errorEvent.value = FlagState()
    } finally {
        viewModel.loadingEvent.value = false
    }
}
