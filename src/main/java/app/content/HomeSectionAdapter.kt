package app.content

import androidx.compose.ui.platform.w_2
import app.graphql.query.GetMobileHomeQuery.Child
import app.graphql.query.GetMobileHomeQuery.OnCategoryPicker
import app.graphql.query.GetMobileHomeQuery.OnFacilityBanner
import app.graphql.query.GetMobileHomeQuery.OnPageTeaser
import app.graphql.query.GetMobileHomeQuery.OnProductsSlider
import app.graphql.query.GetMobileHomeQuery.OnScratchAndWinEntry
import app.graphql.query.GetMobileHomeQuery.OnLorlaRaSlider
import app.graphql.query.GetMobileHomeQuery.OnThemeSlider
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * This is a home-page child of any of seven section types. Each on* field is filled only when its
 * own check passes, so the others stay null.
 */
object HomeSectionAdapter : Adapter<Child> {
    val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Child {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All start null, and each is set only by its own branch below.
        var onProductsSlider: OnProductsSlider? = null
        var onFacilityBanner: OnFacilityBanner? = null
        var onPageTeaser: OnPageTeaser? = null
        var onThemeSlider: OnThemeSlider? = null
        var onScratchAndWinEntry: OnScratchAndWinEntry? = null
        var onLorlaRaSlider: OnLorlaRaSlider? = null
        var onCategoryPicker: OnCategoryPicker? = null
        // This is checked before the type tests, which all need the typename, so a child without
        // one fails at once.
        if (typename == null) throw IllegalStateException("__typename was not found")
        // Each check gets the typename, the operation variables and the adapter context. The
        // checks are independent, so more than one on* field can be set for the same child.
        if (w_2.n(
                w_2.A("ProductsSlider"),
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
            )
        ) {
            // Every branch rewinds first, because the typename pass or an earlier branch may
            // already have read to the end of the object.
            reader.rewind()
            onProductsSlider = ProductAdapter.read(reader, customScalarAdapters)
        }
        if (w_2.n(
                w_2.A("FacilityBanner"),
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
            )
        ) {
            reader.rewind()
            onFacilityBanner = CardAdapter.readFrom(reader, customScalarAdapters)
        }
        if (w_2.n(
                w_2.A("PageTeaser"),
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
            )
        ) {
            reader.rewind()
            onPageTeaser = TileAdapter.readFrom(reader, customScalarAdapters)
        }
        if (w_2.n(
                w_2.A("ThemeSlider"),
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
            )
        ) {
            reader.rewind()
            onThemeSlider = CollectionAdapter.read(reader, customScalarAdapters)
        }
        if (w_2.n(
                w_2.A("ScratchAndWinEntry"),
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
            )
        ) {
            reader.rewind()
            onScratchAndWinEntry = ItemIdAdapter.read(reader, customScalarAdapters)
        }
        if (w_2.n(
                w_2.A("LorlaRaSlider"),
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
            )
        ) {
            reader.rewind()
            onLorlaRaSlider = CardIdAdapter.read(reader, customScalarAdapters)
        }
        if (w_2.n(
                w_2.A("CategoryPicker"),
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
            )
        ) {
            reader.rewind()
            onCategoryPicker = IdOnlyAdapter.readFrom(reader, customScalarAdapters)
        }
        return Child(
            typename,
            onProductsSlider,
            onFacilityBanner,
            onPageTeaser,
            onThemeSlider,
            onScratchAndWinEntry,
            onLorlaRaSlider,
            onCategoryPicker,
        )
    }

    /**
     * This writes "__typename", then the fields of each non-null fragment, flat into one object.
     * Null fragments write nothing.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Child,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onProductsSlider?.let { ProductAdapter.write(writer, customScalarAdapters, it) }
        value.onFacilityBanner?.let { CardAdapter.writeTo(writer, customScalarAdapters, it) }
        value.onPageTeaser?.let { TileAdapter.writeTo(writer, customScalarAdapters, it) }
        value.onThemeSlider?.let { CollectionAdapter.write(writer, customScalarAdapters, it) }
        // Only the id of these three fragments is written, inline rather than through the adapters
        // that read them. A null id is written as JSON null.
        value.onScratchAndWinEntry?.let { scratchAndWinEntry ->
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, scratchAndWinEntry.id)
        }
        value.onLorlaRaSlider?.let { lorlaRaSlider ->
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, lorlaRaSlider.id)
        }
        value.onCategoryPicker?.let {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, it.id)
        }
    }
}
