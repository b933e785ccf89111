package app.campaign

import app.product.Product

/**
 * A titled group of products; subTitle may be null and products may be empty.
 */
data class Rewards(val title: String, val subTitle: String?, val products: List<Product>)
