/*
 * Converts a brand's name and logoUrl between JSON fields and ExtraProductFields.BrandInfo.
 * fromJson collects each field by its index in RESPONSE_NAMES, and toJson writes both back in that
 * order. Both fields are required, so a response that lacks either one makes fromJson fail.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BrandInfoAdapter : Adapter<ExtraProductFields.BrandInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraProductFields.BrandInfo {
        var _name: String? = null
        var _logoUrl: Any? = null
        
        // Each RESPONSE_NAMES index selects the branch with the same number, so the list order and
        // the branches must change together; any other result ends the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _logoUrl = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // `!!` throws if "name" or "logoUrl" never appeared in the object.
        return ExtraProductFields.BrandInfo(
            name = _name!!,
            logoUrl = _logoUrl!!,
        )
    }

    /**
     * Writes only the name/value pairs, with no beginObject or endObject, so the caller must open
     * and close the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraProductFields.BrandInfo) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("logoUrl")
        AnyAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "logoUrl")
}
