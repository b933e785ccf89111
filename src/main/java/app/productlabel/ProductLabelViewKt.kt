/*
 * Shows a ProductLabel in a view-based ComposeView; colorResource needs a composition, so the
 * model's resource IDs are resolved inside setContent.
 */
package app.productlabel

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource

fun ComposeView.setProductLabelContent(model: ProductLabelUiModel) {
    setContent {
        ProductLabel(
            text = model.text,
            textColor = colorResource(model.textColorResId),
            backgroundColor = colorResource(model.backgroundColorResId),
        )
    }
}
