/*
 * Holds a product's deal label, which may be null.
 */
package app.graphql.fragment

data class ProductDetailsFields(
    val dealLabel: String?,
)
