/*
 * Returns the given request options, or new defaults, after setting their User-Agent header.
 */
package app.search.network

import app.search.network.RequestOptions

fun requestOptions(options: RequestOptions?): RequestOptions {
    val requestOptions = options ?: RequestOptions()
    UserAgentInitializer(requestOptions)
    return requestOptions
}
