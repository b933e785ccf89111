/*
 * Flow that re-emits each product list from upstream after passing it, together with the
 * shoppingListItems fixed at construction, through a1_2.i; it is cold and emits once per upstream
 * value.
 */
package app.shoppinglist.usecase

import androidx.fragment.app.a1_2
import app.product.model.ProductUiModel
import app.shoppinglist2.ShoppingListItemDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnrichWithShoppingListQuantityUseCase(
    private val upstream: Flow<List<ProductUiModel>>,
    private val shoppingListItems: List<app.shoppinglist2.ShoppingListItemDataModel>
) : Flow<List<ProductUiModel>>{

    override suspend fun collect(collector: FlowCollector<List<ProductUiModel>>) {
        upstream.collect { products ->
            collector.emit(a1_2.i(products, shoppingListItems))
        }
    }
}
