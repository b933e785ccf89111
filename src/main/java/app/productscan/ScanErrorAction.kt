/*
 * Callable that shows the general error snackbar on the fragment and ignores the flag passed in.
 */
package app.productscan

import app.util.FlagState
import com.action.consumerapp.R
import com.action.consumerapp.feature.scan.ProductScannerFragment

class ScanErrorAction(private val fragment: ProductScannerFragment) :
    (FlagState) -> Unit {
    override fun invoke(impl: FlagState) {
        fragment.showSnackbar(R.string.error_general_error)
    }
}
