/*
 * Builds an OnCategoryPicker from the fields of a JSON object the caller has already opened,
 * keeping only "id".
 */
package app.content

import app.graphql.query.GetMobileHomeQuery.OnCategoryPicker
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Reads the only field of a category picker, its optional id. The caller owns the enclosing object
 * and writes the id itself.
 */
object IdOnlyAdapter {
    val fieldNames = listOf("id")

    fun readFrom(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnCategoryPicker {
        var id: String? = null
        // The loop ends when selectName returns -1 at the object's end. Other fields are skipped,
        // and the reader is left at the end for the caller to close.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnCategoryPicker(id)
    }
}
