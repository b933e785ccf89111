/*
 * Holds the title, optional subtitle and product list for one reward slider.
 */
package app.weldetor

import app.product.model.ProductUiModel

data class RewardSliderUiModel(
    val title: String,
    val subTitle: String?,
    val products: List<ProductUiModel>,
)
