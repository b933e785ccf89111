/*
 * Models the category screen as empty, loading, or loaded with picker entries and products.
 */
package app.category.model

import app.product.Product

sealed class CategoriesState {

    object Empty : CategoriesState()

    object Loading : CategoriesState()

    data class Success(
        val categories: List<CategoryPickerCategory>,
        val products: List<Product>,
    ) : CategoriesState()
}
