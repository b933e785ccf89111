/*
 * Composable that renders the labels model's newLabel through the fragment, or emits nothing when
 * it is null.
 */
package productdetails

import androidx.compose.runtime.Composable
import com.action.consumerapp.feature.pdp.ProductDetailsFragment

@Composable
fun LabelsCompose(labels: ProductDetailsLabelsUiModel, fragment: ProductDetailsFragment) {
    labels.newLabel?.run {
        fragment.RenderProductDetails(uiModel = this)
    }
}
