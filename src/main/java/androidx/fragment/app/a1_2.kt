/*
 * Merges shopping list quantities into product UI models.
 */
package androidx.fragment.app

import app.product.model.ProductUiModel
import app.shoppinglist2.ShoppingListItemDataModel

/** R8's name for the app's helper that puts the shopping list's quantities on products. */
object a1_2 {
    /**
     * The products with the quantity each has on the list, 0 when it is not on it. Products
     * without shopping list information (search results) are left as they are.
     */
    @JvmStatic
    fun i(products: List<ProductUiModel>, items: List<ShoppingListItemDataModel>): List<ProductUiModel> = products.map { product ->
        val quantity = items.firstOrNull { it.productCode == product.code }?.quantity ?: 0
        // Matching is by product code, and the first list item wins when codes repeat. A product
        // not on the list gets 0, which also replaces any quantity it showed before. An item with
        // code X and quantity 3 makes product X show 3.
        product.shoppingListInformation?.let { product.copy(shoppingListInformation = it.copy(shoppingListQuantity = quantity)) } ?: product
    }
}
