package app.campaign

import app.product.Product

/**
 * A titled group of products; subTitle may be null and products may be empty.
 * When the rewards call fails, subTitle is null and products is empty.
 */
data class Rewards(
    val title: String,
    val subTitle: String?,
    val products: List<Product>
)
