/*
 * Lets the short names b and d call an Adapter's fromJson and toJson.
 */
package rg

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// R8 name of Apollo's Adapter; its members b and d are fromJson and toJson.
typealias a_2<T> = Adapter<T>

/**
 * Reads one value from the reader's current position; custom scalars are resolved through
 * customScalarAdapters.
 */
fun <T> Adapter<T>.b(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    fromJson(reader, customScalarAdapters)

fun <T> Adapter<T>.d(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
    toJson(writer, customScalarAdapters, value)
