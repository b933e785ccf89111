/*
 * Converts ProductDetailsWarningFields to and from JSON, using NullableBooleanAdapter for each of
 * its four flags. fromJson matches each name against RESPONSE_NAMES and stores it in the variable
 * for that index. toJson writes the flags back in the same order. No flag is required, so an
 * absent flag and a JSON null both leave the property null.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductDetailsWarningFieldsAdapter : Adapter<ProductDetailsWarningFields> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductDetailsWarningFields {
        var _isBiocide: Boolean? = null
        var _isMadeWithBiocide: Boolean? = null
        var _isDangerousGood: Boolean? = null
        var _isPlantProtectionGood: Boolean? = null
        
        // Indices 0 to 3 follow RESPONSE_NAMES order. For example, "isDangerousGood" returns 2 and
        // sets _isDangerousGood. Any other result ends the loop.
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _isBiocide = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _isMadeWithBiocide = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> _isDangerousGood = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> _isPlantProtectionGood = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // A response with only {"isBiocide": true} yields isBiocide true and the other three flags
        // null.
        return ProductDetailsWarningFields(
            isBiocide = _isBiocide,
            isMadeWithBiocide = _isMadeWithBiocide,
            isDangerousGood = _isDangerousGood,
            isPlantProtectionGood = _isPlantProtectionGood,
        )
    }

    /**
     * Emits field pairs only; the enclosing object belongs to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductDetailsWarningFields) {
        writer.name("isBiocide")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBiocide)
        writer.name("isMadeWithBiocide")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMadeWithBiocide)
        writer.name("isDangerousGood")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDangerousGood)
        writer.name("isPlantProtectionGood")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlantProtectionGood)
    }

    val RESPONSE_NAMES: List<String> = listOf("isBiocide", "isMadeWithBiocide",
            "isDangerousGood", "isPlantProtectionGood")
}
