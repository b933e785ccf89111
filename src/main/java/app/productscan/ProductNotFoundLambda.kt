/*
 * Shows the not-found snackbar on the scanner screen, whatever flag state it receives.
 */
package app.productscan

import app.util.FlagState
import com.action.consumerapp.R
import com.action.consumerapp.feature.scan.ProductScannerFragment

class ProductNotFoundLambda(
    private val fragment: ProductScannerFragment,
) : Function1<FlagState, Unit> {


    override fun invoke(flagState: FlagState) {
        fragment.showSnackbar(R.string.product_scanner_not_found_message)
    }
}
