/*
 * Converts ExtraProductFields to and from JSON by combining Apollo's nullable and list adapters
 * with SpecificationAdapter and BrandInfoAdapter for the nested objects. fromJson dispatches each
 * field by its index in RESPONSE_NAMES. toJson writes all five fields in that same order, nulls
 * included. No field is required, so an empty object yields an instance with every property null.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object ExtraProductFieldsAdapter : Adapter<ExtraProductFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraProductFields {
        var _assets: List<Any?>? = null
        var _usps: List<String?>? = null
        var _longDescription: String? = null
        var _specifications: List<ExtraProductFields.Specification?>? = null
        var _brandInfo: ExtraProductFields.BrandInfo? = null
        
        // The loop ends on any selectName result outside 0..4. Reordering RESPONSE_NAMES without
        // also reordering the branches would send values to the wrong variables.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _assets = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                1 -> _usps = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                2 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Null is accepted both for the whole list and for each element. For example,
                // [null, {"label":"Size"}] becomes a list holding null followed by
                // Specification(label "Size", value null).
                3 -> _specifications = ObjectAdapter(SpecificationAdapter, false).nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                // ObjectAdapter handles the enclosing JSON object, since BrandInfoAdapter reads
                // only its fields; a null brandInfo stays null.
                4 -> _brandInfo = ObjectAdapter(BrandInfoAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return ExtraProductFields(
            assets = _assets,
            usps = _usps,
            longDescription = _longDescription,
            specifications = _specifications,
            brandInfo = _brandInfo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraProductFields) {
        writer.name("assets")
        // Applying nullable() after list() lets a null list be written as JSON null.
        NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.assets)
        writer.name("usps")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.usps)
        writer.name("longDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
        writer.name("specifications")
        ObjectAdapter(SpecificationAdapter, false).nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.specifications)
        writer.name("brandInfo")
        ObjectAdapter(BrandInfoAdapter, false).nullable().toJson(writer, customScalarAdapters, value.brandInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("assets", "usps", "longDescription",
            "specifications", "brandInfo")
}
