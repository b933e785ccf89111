/*
 * Shows the scanner's spinner when passed true and hides it when passed false.
 */
package app.productscan

import androidx.core.view.isVisible
import com.action.consumerapp.feature.scan.ProductScannerFragment

class SpinnerVisibilityLambda(
    private val fragment: ProductScannerFragment,
) : Function1<Boolean, Unit> {

    override fun invoke(show: Boolean) {
        fragment.binding.productScannerSpinner.isVisible = show
    }
}
