package app.ui.list2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.model.ProductUiModel
import app.theme.ColorPalette
import app.product.model.ProductItemView

/**
 * Returns an index-based item renderer; the index must be within items, or items[index] throws.
 */
fun listItemContent(
    items: List<ProductUiModel>,
    onAction: (ProductUiModel) -> Unit,
    onSelect: (ProductUiModel) -> Unit,
    onDismiss: (ProductUiModel) -> Unit

): @Composable LazyGridItemScope.(Int) -> Unit = { index ->

            val item = items[index]

            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                Column(modifier = Modifier.weight(1f)) {
                    // The first two items also get a divider above them
                    if (index == 1 || index == 0) Divider(color = ColorPalette.colorIvory)
                    // Each callback is bound to this row's item, so the item view only calls
                    // no-argument actions.
                    ProductItemView(
                        item,
                        ProductClickAction(onAction, item),
                        ProductHeartClickAction(onSelect, item),
                        ProductAnimationEndAction(onDismiss, item)
                    )
                    // Every item gets a divider below it, so only the first two need the extra one
                    // above.
                    Divider(color = ColorPalette.colorIvory)
                }
                // Divider beside the item
                Divider(
                    modifier = Modifier.fillMaxHeight().width(1.dp),
                    color = ColorPalette.colorIvory
                )
            }
        }

/*
 * Left out of the build: these repeat ProductAnimationEndAction.kt, ProductClickAction.kt and
 * ProductHeartClickAction.kt of this package, which the item renderer above uses.
 *
/**
 * Adapts a per-item callback into a no-argument action by holding the item it forwards.
 */
private class ProductAnimationEndAction(
    private val onDismiss: (ProductUiModel) -> Unit,
    private val item: ProductUiModel
) : Function0<Unit> {
    override fun invoke() = onDismiss(item)
}

private class ProductClickAction(
    private val onClick: (ProductUiModel) -> Unit,
    private val item: ProductUiModel
) : Function0<Unit> {
    override fun invoke() = onClick(item)
}

private class ProductHeartClickAction(
    private val close: (ProductUiModel) -> Unit,
    private val item: ProductUiModel
) : Function0<Unit> {
    /**
     * Forwards to whichever callback was passed in; here that is onSelect.
     */
    override fun invoke() = close(item)
}
 */
