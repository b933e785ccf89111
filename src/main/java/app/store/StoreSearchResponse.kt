/*
 * Wraps the list of Store entries returned by a store search.
 */
package app.store

data class StoreSearchResponse(
    val searchResults: List<Store>,
)
