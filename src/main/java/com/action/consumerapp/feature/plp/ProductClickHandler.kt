/*
 * Navigates from the product list to the details screen of the clicked product, which is
 * identified only by its code.
 */
package com.action.consumerapp.feature.plp

import app.navigation.navigate
import app.product.model.ProductUiModel
import calvator.CalvaTorDirections

class ProductClickHandler(private val fragment: CalvaTorFragment) : (ProductUiModel) -> Unit {

    override fun invoke(product: ProductUiModel) =
        fragment.navigate(CalvaTorDirections.actionPlpToProductDetails(product.code))
}
