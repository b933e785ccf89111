package androidx.fragment.app

import app.product.model.ProductUiModel
import app.shoppinglist2.ShoppingListItemDataModel

/**
 * Stands for the app's minified helper that puts the shopping list's quantities on products: a
 * product not on the list gets quantity 0. Callers pass the two lists in either order.
 */
object a1_2 {
    @JvmStatic
    @JvmName("withQuantities")
    fun i(products: List<ProductUiModel>, items: List<ShoppingListItemDataModel>): List<ProductUiModel> =
        products.map { product ->
            val quantity = items.firstOrNull { it.productCode == product.code }?.quantity ?: 0
            product.copy(shoppingListInformation = product.shoppingListInformation?.copy(shoppingListQuantity = quantity))
        }

    @JvmStatic
    @JvmName("withQuantitiesItemsFirst")
    fun i(items: List<ShoppingListItemDataModel>, products: List<ProductUiModel>): List<ProductUiModel> = i(products, items)
}
