/*
 * Turns the top-level data object of the grid query into GetGridQuery.Data and back, handing its
 * single component field to ComponentGridAdapter. The component is read through a buffering
 * wrapper, so the nested adapter can rewind that object to read its typed parts.
 */
package app.content

import app.graphql.query.GetGridQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ComponentAdapter : Adapter<GetGridQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("component")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGridQuery.Data {
        var component: GetGridQuery.Component? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the component object so ComponentGridAdapter can rewind it,
                // and nullable() lets a JSON null give a null component.
                0 -> component = ComponentGridAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response with no component key still yields Data, with component left null.
        return GetGridQuery.Data(component)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGridQuery.Data) {
        writer.name("component")
        ComponentGridAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.component)
    }
}
