/*
 * Loads the mobile homepage through an authenticated gateway query and turns its child components
 * into HomeSection values. Each child is checked against its possible fragment fields in a fixed
 * order, and the first one present decides the section type. Null children, unmatched children and
 * some incomplete ones yield null and are dropped by mapNotNull. Product cards go through the
 * product fields mapper held by the constructor's ProductFieldsHolder.
 */
package app.repository

import app.graphql.query.GetMobileHomeQuery
import app.home.content.HomeSection
import app.home.content.Theme
import app.logging.AppLogger
import app.measurement.api.nonNullValues
import app.network.gateway.GatewayClient

/**
 * Processes the contents of the homepage as returned by the Gateway API.
 *
 * Components that can't be mapped to a [HomeSection] are left out.
 */
class MobileHomeRepository(
    private val gatewayClient: GatewayClient,
    private val startComponentMapper: ProductFieldsHolder,
) {

    suspend fun getMobileHome(): List<HomeSection> {
        // A missing content page or children list gives an empty list, so the result is an empty
        // list rather than an error.
        val components: List<GetMobileHomeQuery.Child?> =
            gatewayClient.queryAssertNoErrors(
                GetMobileHomeQuery(),
                authenticated = true
            ).contentPage?.children ?: listOf()


        // If a child carried more than one fragment, only the earliest one in this if-chain is
        // used.
        return components.mapNotNull { component ->
            val slot = component ?: return@mapNotNull null
            val section = slot.onPageTeaser
            val section1 = slot.onProductsSlider
            val section2 = slot.onFacilityBanner
            val slider = slot.onThemeSlider
            val section6 = slot.onScratchAndWinEntry
            val section7 = slot.onLorlaRaSlider
            val section8 = slot.onCategoryPicker

            if (section != null) {
                // Subtitle size is 1 for "large", 2 for "medium" and 0 for anything else,
                // including null; a missing theme falls back to a fixed colour.
                HomeSection.PageTeaserSection(
                    id = section.id,
                    contentReferenceId = section.contentReferenceId,
                    title = section.titlePrimary,
                    subtitle = section.titleSecondary,
                    subtitleSize = when (section.titleSecondarySize) {
                        "large" -> 1
                        "medium" -> 2
                        else -> 0
                    },
                    buttonTitle = section.cta,
                    blockColor = section.theme ?: "#4E769C",
                    imageUrl = section.images?.mobile
                )
            } else if (section1 != null) {
                // Null cards are removed first, so a slider whose cards are all null is also
                // skipped.
                val cards = section1.cards.nonNullValues()

                if (cards.isEmpty()) {
                    AppLogger.log("Not showing slider because it has no products")
                    null
                } else {

                    // Known tracking types map to 1 and 2; any other value is logged as an error
                    // and gets 6, so the slider is still shown.
                    HomeSection.ElreTraSection(
                        id = section1.id,
                        title = section1.title,
                        subtitle = section1.description,
                        products = cards.map {
                            startComponentMapper.productFieldsMapper.map(it.productFields)
                        },
                        type = when (section1.trackingType) {
                            "NewProductsSliderBlock" -> 1
                            "DealSliderBlock" -> 2
                            else -> {
                                AppLogger.logError(
                                    Exception("Unknown product slider type: ${section1.trackingType}")
                                )
                                6
                            }
                        }
                    )
                }
            } else if (section2 != null) {
                // Banners without a tracking type are dropped; for the rest, title, background
                // colour, href and image URL must be present, because a missing one throws.
                if (section2.trackingType == null) {
                    null
                } else {
                    HomeSection.BannerSection(
                        id = section2.id,
                        title = section2.title!!,
                        backgroundColor = section2.backgroundColor!!,
                        href = section2.href!!,
                        imageUrl = section2.imageUrl!!,
                        trackingType = section2.trackingType!!
                    )
                }
            } else if (slider != null) {
                // Null themes are dropped, missing titles become empty strings and each image URL
                // comes from the small background image.
                val themes = slider.themes.nonNullValues()
                HomeSection.ThemeSliderSection(
                    id = slider.id,
                    title = slider.title.orEmpty(),
                    items = themes.map {
                        Theme(
                            contentReferenceId = it.contentReferenceId,
                            title = it.title.orEmpty(),
                            imageUrl = it.backgroundImages?.small?.toString()
                        )
                    }
                )
            } else if (section6 != null) {
                // These three fragments map to fixed sections that take no data from the
                // component.
                HomeSection.ErrorSection
            } else if (section7 != null) {
                HomeSection.LoadingSection
            } else if (section8 != null) {
                HomeSection.DividerSection
            } else {
                null
            }
        }

    }
}
