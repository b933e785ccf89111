/*
 * Holds a category's id, title, image URL and background color, all as strings.
 */
package app.category.model

data class Category(
    val id: String,
    val title: String,
    val imageUrl: String,
    val backgroundColor: String,
)
