/*
 * Defines a fixed GraphQL query that fetches the children of one content page, together with the
 * typed shapes of its result. document() returns the query text held in the companion, and the
 * response is read through an adapter built from ContentPageAdapter4. The nested data classes
 * mirror the query's selection sets. Instances hold no state, so any two are equal and no
 * variables are sent.
 */
package app.graphql.query

import app.content.ContentPageAdapter4
import app.graphql.fragment.ProductFields
import com.apollographql.apollo3.api.Query
import rg.m_2
import rg.v_2
import rg.z_2
import vg.e_2

/**
 * The page id is written into the query text itself, not passed as a variable, which is why the
 * class has no constructor parameters.
 */
class GetMobileHomeQuery : z_2<GetMobileHomeQuery.Data> {
    // Query document sent to the server
    override fun document(): String = OPERATION_DOCUMENT

    // Adapter that reads the response into Data
    override fun adapter(): v_2<Data> = v_2(ContentPageAdapter4, false)

    override fun rootField() = operationRootField("Query")

    // The query has no variables to write
    override fun serializeVariables(writer: e_2, customScalarAdapters: m_2) {}

    /**
     * This must match the operation name written in OPERATION_DOCUMENT, so renaming one means
     * renaming the other.
     */
    override fun name(): String = "GetMobileHome"

    // Operation id of the query document
    override fun id(): String = "ebf106257af5bafc251492781d9e11c3063e11aea4ce0d000a536aadeeee0361"

    /**
     * With no fields to compare, equality comes down to the class alone, so two separate
     * GetMobileHomeQuery() instances compare equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    /**
     * Hashing by class keeps hashCode consistent with equals above.
     */
    override fun hashCode(): Int = this::class.hashCode()

    data class ContentPage(val children: List<Child?>?)

    data class Data(val contentPage: ContentPage?) : Query.Data

    data class BackgroundImages(
        val small: Any?
    )

    data class OnLorlaRaSlider(val id: String?)

    data class OnScratchAndWinEntry(val id: String?)

    data class Images(val mobile: String?)

    data class OnPageTeaser(
        val id: String?,
        val contentReferenceId: String?,
        val titleSecondarySize: String?,
        val titlePrimary: String?,
        val titleSecondary: String?,
        val cta: String?,
        val images: Images?,
        val backgroundTheme: String?,
        val theme: String?
    )

    /**
     * One element of children, whose __typename names its concrete type. Each on* field matches
     * one of the seven inline fragments in the query.
     */
    data class Child(
        val __typename: String,
        val onProductsSlider: OnProductsSlider?,
        val onFacilityBanner: OnFacilityBanner?,
        val onPageTeaser: OnPageTeaser?,
        val onThemeSlider: OnThemeSlider?,
        val onScratchAndWinEntry: OnScratchAndWinEntry?,
        val onLorlaRaSlider: OnLorlaRaSlider?,
        val onCategoryPicker: OnCategoryPicker?
    )

    data class Theme(
        val contentReferenceId: String?,
        val title: String?,
        val backgroundImages: BackgroundImages?
    )

    data class OnFacilityBanner(
        val id: String?,
        val trackingType: String?,
        val title: String?,
        val href: String?,
        val backgroundColor: String?,
        val imageUrl: String?
    )

    /**
     * Cards are read with the productFields fragment, which pulls price data for fullPrice and
     * standardPrice through productPriceFields.
     */
    data class Card(val __typename: String, val productFields: ProductFields)

    data class OnCategoryPicker(val id: String?)

    data class OnThemeSlider(
        val id: String?,
        val title: String?,
        val themes: List<Theme?>?
    )

    data class OnProductsSlider(
        val id: String?,
        val title: String?,
        val description: String?,
        val trackingType: String?,
        val cards: List<Card?>?
    )

    companion object {
        // The field names here must stay in step with the data classes above, which mirror each
        // selection set field for field.
        const val OPERATION_DOCUMENT: String =
                "query GetMobileHome { contentPage(id: \"210903\") { children { __typename ... on ProductsSlider { id title description trackingType cards { __typename ...productFields } } ... on FacilityBanner { id trackingType title href backgroundColor imageUrl } ... on PageTeaser { id contentReferenceId titleSecondarySize titlePrimary titleSecondary cta images { mobile } backgroundTheme theme } ... on ThemeSlider { id title themes { contentReferenceId title backgroundImages { small } } } ... on ScratchAndWinEntry { id } ... on LorlaRaSlider { id } ... on CategoryPicker { id } } } }  fragment productPriceFields on Price { type currency value originalValue unit }  fragment productFields on Product { id code isNew isDeal fullPrice { __typename ...productPriceFields } standardPrice { __typename ...productPriceFields } description title image hasWarnings category subCategory href path }"
    }
}
