// Stand-in for the Algolia Kotlin client's search models (com.algolia:algoliasearch-client-kotlin), which the
// registry does not serve. Only the query settings and answer parts the app uses.
package com.algolia.search.model.search

import com.algolia.search.model.Attribute
import kotlinx.serialization.Serializable
import java.net.URLEncoder

/** Search settings; unset ones are left out of the request, so the index's own settings apply. */
class Query(var query: String? = null) {
    var filters: String? = null
    var facets: Set<Attribute>? = null
    var hitsPerPage: Int? = null
    var page: Int? = null
    var aroundLatLng: Point? = null

    /** The settings as Algolia's "params" string: URL-encoded pairs, lists as JSON arrays. */
    internal fun toParams(): String = listOfNotNull(
        query?.let { "query" to it },
        filters?.let { "filters" to it },
        facets?.let { set -> "facets" to set.joinToString(",", "[", "]") { "\"${it.raw}\"" } },
        hitsPerPage?.let { "hitsPerPage" to it.toString() },
        page?.let { "page" to it.toString() },
        aroundLatLng?.let { "aroundLatLng" to "${it.latitude},${it.longitude}" },
    ).joinToString("&") { (key, value) -> "$key=" + URLEncoder.encode(value, "UTF-8").replace("+", "%20") }
}

data class Point(val latitude: Float, val longitude: Float)

/** One value of a facet and how many hits have it. */
@Serializable
data class Facet(val value: String, val count: Int)

@Serializable
data class HighlightResult(val value: String)
