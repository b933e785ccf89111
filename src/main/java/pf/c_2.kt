/*
 * Passes options to app.search.network.requestOptions unchanged.
 */
package pf

import app.search.network.RequestOptions
import app.search.network.requestOptions

// Minified holder of InstantSearch's requestOptions(options), whose copy is app.search.network.requestOptions.
object c_2 {
    @JvmStatic
    fun a(options: RequestOptions?): RequestOptions = requestOptions(options)
}
