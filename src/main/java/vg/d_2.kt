/*
 * Adds one-letter forwards to two JsonReader calls.
 */
package vg

import com.apollographql.apollo3.api.json.JsonReader

// R8 name of Apollo's JsonReader; Z0 is selectName and c1 is rewind.
typealias d_2 = JsonReader

/**
 * Returns the position in names of the next field name.
 */
fun JsonReader.Z0(names: List<String>): Int = selectName(names)

/**
 * Returns the reader to the point that rewind restores.
 */
fun JsonReader.c1() = rewind()
