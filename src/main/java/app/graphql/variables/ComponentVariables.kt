/*
 * Serialises GetGridQuery's variables into an object that the caller has already opened.
 */
package app.graphql.variables

import app.graphql.query.GetGridQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes the variables of GetGridQuery. componentId is always written; page and limit only when
 * they are Optional.Present, so absent ones leave their keys out.
 */
fun writeComponentVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, query: GetGridQuery) {
    writer.name("componentId")
    StringAdapter.toJson(writer, customScalarAdapters, query.componentId)
    // Absent leaves the key out, while Present(null) writes page as null. With page Present(2) and
    // limit Absent, the output holds only componentId and page 2.
    if (query.page is Optional.Present) {
        writer.name("page")
        // present() unwraps the Optional.Present before NullableIntAdapter writes the value.
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, query.page)
    }
    if (query.limit is Optional.Present) {
        writer.name("limit")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, query.limit)
    }
}
