/*
 * Holds one theme slider entry, with equality and hash taken over title, imageUrl and
 * contentReferenceId. Two items with the same three values compare equal.
 */
package app.theme.ui

class ThemeSliderItem(
    val title: String,
    val imageUrl: String?,
    val contentReferenceId: String?
) {

    override fun toString(): String {
        return "ThemeSliderItemUiModel(title=$title, " +
                "imageUrl=$imageUrl, " +
                "contentReferenceId=$contentReferenceId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeSliderItem) return false

        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (contentReferenceId != other.contentReferenceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null field adds 0. For example, with both fields null the result is 31 * 31 *
        // title.hashCode().
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (contentReferenceId?.hashCode() ?: 0)
        return result
    }

}
