/*
 * Groups some of Apollo's built-in adapters and two wrappers in an object, for callers that write
 * qualified names.
 */
package rg

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

// Half-renamed Apollo Adapters.kt facade, as an object for the callers that qualify its members.
object Adapters {
    val StringAdapter = com.apollographql.apollo3.api.StringAdapter
    val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter
    val DoubleAdapter = com.apollographql.apollo3.api.DoubleAdapter
    val BooleanAdapter = com.apollographql.apollo3.api.BooleanAdapter

    /**
     * nullable() wraps an adapter so that JSON null reads and writes as Kotlin null.
     */
    fun <T : Any> nullable(adapter: Adapter<T>) = adapter.nullable()

    /**
     * list() reads and writes a JSON array of the element type.
     */
    fun <T> list(adapter: Adapter<T>) = adapter.list()
}
