/*
 * Composable that renders the labels model's dealLabel through the fragment, or nothing when it is
 * null.
 */
package productdetails

import androidx.compose.runtime.Composable
import com.action.consumerapp.feature.pdp.ProductDetailsFragment

@Composable
fun ShippingLabelCompose(labels: ProductDetailsLabelsUiModel, fragment: ProductDetailsFragment) {
    labels.dealLabel?.run {
        fragment.RenderProductDetails(uiModel = this)
    }
}
