/*
 * Theme entry for ThemeSliderSection; only its title is non-nullable.
 */
package app.home.content

data class Theme(
    val contentReferenceId: String?,
    val title: String,
    val imageUrl: String?,
)
