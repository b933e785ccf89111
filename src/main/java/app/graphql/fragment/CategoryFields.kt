/*
 * Holds a category's required id and its optional name, image and backgroundColor.
 */
package app.graphql.fragment

data class CategoryFields(
    val id: String,
    val name: String?,
    val image: Any?,
    val backgroundColor: String?,
)
