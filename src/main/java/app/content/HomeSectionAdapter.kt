/*
 * Decodes one mobile home section, a polymorphic Child, by reading __typename first. For the
 * matching type among seven, it then rewinds and hands the whole object to that type's adapter.
 * Each branch tests a different single type name, so at most one of the seven on-fields is set,
 * and an unknown type leaves all of them null. toJson reverses this: __typename first, then the
 * fields of whichever part is present, written flat into the same object.
 */
package app.content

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
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HomeSectionAdapter : Adapter<Child> {
    val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Child {
        // Only __typename is read in this first pass; every other field is left to the
        // type-specific adapter after the rewind.
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All seven stay null unless their branch below matches. For typename "PageTeaser", only
        // onPageTeaser is filled and the other six pass to Child as null.
        var onProductsSlider: OnProductsSlider? = null
        var onFacilityBanner: OnFacilityBanner? = null
        var onPageTeaser: OnPageTeaser? = null
        var onThemeSlider: OnThemeSlider? = null
        var onScratchAndWinEntry: OnScratchAndWinEntry? = null
        var onLorlaRaSlider: OnLorlaRaSlider? = null
        var onCategoryPicker: OnCategoryPicker? = null
        // Without a typename no branch could be chosen, so the object is rejected instead of
        // returning a Child with every part null.
        if (typename == null) throw IllegalStateException("__typename was not found")
        // possibleTypes(...).evaluate is true when typename is one of the listed names, here only
        // "ProductsSlider".
        if (possibleTypes(
                "ProductsSlider").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext, null,
            )
        ) {
            // Rewind so ProductAdapter starts at the object's first field, including __typename,
            // rather than where the typename loop stopped.
            reader.rewind()
            onProductsSlider = ProductAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes(
                "FacilityBanner").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext, null,
            )
        ) {
            reader.rewind()
            onFacilityBanner = CardAdapter.readFrom(reader, customScalarAdapters)
        }
        if (possibleTypes(
                "PageTeaser").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext, null,
            )
        ) {
            reader.rewind()
            onPageTeaser = TileAdapter.readFrom(reader, customScalarAdapters)
        }
        if (possibleTypes(
                "ThemeSlider").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext, null,
            )
        ) {
            reader.rewind()
            onThemeSlider = CollectionAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes(
                "ScratchAndWinEntry").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext, null,
            )
        ) {
            reader.rewind()
            onScratchAndWinEntry = ItemIdAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes(
                "LorlaRaSlider").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext, null,
            )
        ) {
            reader.rewind()
            onLorlaRaSlider = CardIdAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes(
                "CategoryPicker").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext, null,
            )
        ) {
            reader.rewind()
            // CardAdapter, TileAdapter and IdOnlyAdapter are called through readFrom and the
            // others through fromJson, but every one receives the reader just after a rewind.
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

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Child,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Each present part writes its fields right after __typename; after fromJson only one part
        // is set, so a single group follows.
        value.onProductsSlider?.let { ProductAdapter.toJson(writer, customScalarAdapters, it) }
        value.onFacilityBanner?.let { CardAdapter.writeTo(writer, customScalarAdapters, it) }
        value.onPageTeaser?.let { TileAdapter.writeTo(writer, customScalarAdapters, it) }
        value.onThemeSlider?.let { CollectionAdapter.toJson(writer, customScalarAdapters, it) }
        // These three cases write only an "id" field here through NullableStringAdapter, without
        // going through ItemIdAdapter, CardIdAdapter or IdOnlyAdapter.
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
