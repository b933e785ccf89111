package app.campaign

import app.mapping.Product

/**
 * When the rewards call fails, subTitle is null and products is empty.
 */
data class Rewards(
    val title: String,
    val subTitle: String?,
    val products: List<Product>
)
