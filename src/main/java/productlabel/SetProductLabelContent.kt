/*
 * Renders a ProductLabelUiModel with the Compose ProductLabel inside an existing ComposeView, for
 * view-based layouts.
 */
package productlabel

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import app.productlabel.ProductLabel
import app.productlabel.ProductLabelUiModel

/**
 * Shows the product's label (such as "new") in this view, in the label's own colours.
 */
fun ComposeView.setProductLabelContent(label: ProductLabelUiModel) {
    setContent {
        // colorResource resolves the ids during composition, against the current configuration's
        // resources.
        ProductLabel(
            text = label.text,
            textColor = colorResource(label.textColorResId),
            backgroundColor = colorResource(label.backgroundColorResId),
        )
    }
}
