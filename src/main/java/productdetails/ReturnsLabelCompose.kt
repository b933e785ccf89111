package productdetails

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.shapes.LabelShape
import com.action.consumerapp.feature.pdp.ProductDetailsFragment

@Composable
fun ReturnsLabelCompose(labels: ProductDetailsLabelsUiModel, fragment: ProductDetailsFragment) {
    // Draws the deals period label with a 1dp border in the label's text colour and shape.
    // Renders nothing when the label is null.
    labels.dealPeriodLabel?.run {
        fragment.RenderProductDetails(
            uiModel = this,
            modifier = Modifier.border(1.dp, colorResource(textColorResId), LabelShape())
        )
    }
}
