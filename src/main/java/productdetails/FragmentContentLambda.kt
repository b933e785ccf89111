/*
 * Wraps RenderProductDetails in a composable lambda that captures the label model and modifier, so
 * a Compose host can invoke it later.
 */
package productdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.productlabel.ProductLabelUiModel
import com.action.consumerapp.feature.pdp.ProductDetailsFragment

fun FragmentContentLambda(fragment: ProductDetailsFragment, uiModel: ProductLabelUiModel, modifier: Modifier) = @Composable {
    fragment.RenderProductDetails(uiModel = uiModel, modifier = modifier)
}
