/*
 * Holds a product's listing data, where only id, code, image and fullPrice are non-null.
 */
package app.graphql.fragment

data class ProductFields(
    val id: String,
    val code: String,
    val isNew: Boolean?,
    val isDeal: Boolean?,
    val fullPrice: FullPrice,
    val standardPrice: StandardPrice?,
    val description: String?,
    val title: String?,
    val image: String,
    val hasWarnings: Boolean?,
    val category: String?,
    val subCategory: String?,
    val href: String?,
    val path: Any?,
) {
    /**
     * Pairs the GraphQL __typename with ProductPriceFields. StandardPrice has the same shape, but
     * it is nullable on ProductFields.
     */
    data class FullPrice(
        val __typename: String,
        val productPriceFields: ProductPriceFields,
    )

    data class StandardPrice(
        val __typename: String,
        val productPriceFields: ProductPriceFields,
    )
}
