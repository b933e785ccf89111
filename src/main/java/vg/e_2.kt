/*
 * Adds one-letter forwards to JsonWriter calls; each returns the writer, so calls chain.
 */
package vg

import com.apollographql.apollo3.api.json.JsonWriter

// R8 name of Apollo's JsonWriter; p1 is name, n and i are beginObject and endObject.
typealias e_2 = JsonWriter

/**
 * Must come before each field value inside an object.
 */
fun JsonWriter.p1(name: String): JsonWriter = name(name)

/**
 * Must be matched by i.
 */
fun JsonWriter.n(): JsonWriter = beginObject()

fun JsonWriter.i(): JsonWriter = endObject()
