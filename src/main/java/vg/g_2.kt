package vg

import com.apollographql.apollo3.api.json.MapJsonWriter

// R8 name of Apollo's MapJsonWriter; j is root.
typealias g_2 = MapJsonWriter

/**
 * Returns the value written so far.
 */
fun MapJsonWriter.j(): Any? = root()
