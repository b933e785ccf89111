/*
 * Models extra product data in which every top-level field and list element may be null, though a
 * present BrandInfo requires both its name and its logoUrl.
 */
package app.graphql.fragment

data class ExtraProductFields(
    val assets: List<Any?>?,
    val usps: List<String?>?,
    val longDescription: String?,
    val specifications: List<Specification?>?,
    val brandInfo: BrandInfo?,
) {
    data class Specification(
        val label: String?,
        val value: String?,
    )

    data class BrandInfo(
        val name: String,
        val logoUrl: Any,
    )
}
