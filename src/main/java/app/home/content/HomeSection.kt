/*
 * Sealed set of home section variants, so a when over HomeSection can be exhaustive; data variants
 * carry titles, images, colours or products, while DividerSection, LoadingSection and ErrorSection
 * are objects without payload, each a single shared instance.
 */
package app.home.content

import app.product.Product

sealed class HomeSection {
    /**
     * Entries in items may be null, so consumers must skip or handle them.
     */
    data class ThemeSliderSection(
        val id: String?,
        val title: String,
        val items: List<Theme?>
    ): HomeSection()

    data class ElreTraSection(
        val id: String?,
        val title: String?,
        val subtitle: String?,
        val products: List<Product>,
        val type: Int
    ): HomeSection()

    data class BannerSection(
        val id: String?,
        val title: String,
        val href: String,
        val imageUrl: String,
        val backgroundColor: String,
        val trackingType: String?
    ): HomeSection()

    object DividerSection: HomeSection()

    data class PageTeaserSection(
        val id: String?,
        val contentReferenceId: String?,
        val title: String?,
        val subtitle: String?,
        val subtitleSize: Int?,
        val buttonTitle: String?,
        val blockColor: String,
        val imageUrl: String?
    ): HomeSection()

    /**
     * Loading and error are states of the home list, placed beside the real sections.
     */
    object LoadingSection: HomeSection()
    object ErrorSection: HomeSection()
}
