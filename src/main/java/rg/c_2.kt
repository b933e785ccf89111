/*
 * Holds Apollo's built-in adapters as one-letter properties and the three wrappers as one-letter
 * functions. The functions can share names with the properties because Kotlin keeps properties and
 * functions apart.
 */
package rg

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

// R8 name of Apollo's Adapters.kt facade: its built-in adapters and its list/nullable/present
// wrappers under their minified names.
object c_2 {
    val a = StringAdapter
    val b = IntAdapter
    /**
     * f to j are the nullable variants, which accept JSON null.
     */
    val f = NullableStringAdapter
    val g = NullableDoubleAdapter
    val h = NullableIntAdapter
    val i = NullableBooleanAdapter
    val j = NullableAnyAdapter

    /**
     * a wraps the adapter for a JSON array, b for null, and c so that each value read comes back
     * inside Optional.Present.
     */
    fun <T> a(adapter: Adapter<T>) = adapter.list()

    /**
     * T must be non-null because nullable() adds the nullability itself.
     */
    fun <T : Any> b(adapter: Adapter<T>) = adapter.nullable()

    fun <T> c(adapter: Adapter<T>) = adapter.present()
}
