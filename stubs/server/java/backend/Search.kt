// Stand-in for the app's back end (see BackendServer): Algolia's search REST API (POST /1/indexes/{index}/query,
// /1/indexes/*/queries, /1/indexes/{index}/facets/{facet}/query) over the products, stores and suggestions of
// data.json: query words, filters / facetFilters / numericFilters, facet counts, paging, aroundLatLng, highlighting.
// The index is told by its name: "store" → stores, "suggest" → suggestions, else products ("price_asc" /
// "price_desc" sort those by price).
package backend

import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sqrt

class Search(private val data: BackendData) {

    fun handle(call: Call): Any? {
        // Any non-blank application ID and API key are accepted here, whereas Algolia checks both
        // against the application and the key's rights before it answers.
        if (call.header("X-Algolia-Application-Id").isNullOrBlank() || call.header("X-Algolia-API-Key").isNullOrBlank()) {
            throw ApiError(403, null, "Invalid Application-ID or API key")
        }
        val catalog = Catalog(data, call.origin, call.locale)
        val s = call.segments // after /1/
        return when {
            call.route("POST", "indexes", "*", "queries") && s[1] == "*" -> mapOf("results" to call.body["requests"].list().map { request ->
                val r = request.obj()
                search(catalog, r.str("indexName")!!, params(r))
            })
            call.route("POST", "indexes", "*", "query") -> search(catalog, s[1], params(call.body))
            call.route("POST", "indexes", "*", "facets", "*", "query") -> facetSearch(catalog, s[1], s[3], params(call.body))
            else -> throw ApiError(404, null, "Index does not exist")
        }
    }

    /** The "params" string and the JSON keys of a request body, as one map of plain values. */
    private fun params(body: Map<String, Any?>): Map<String, Any?> =
        body.filterKeys { it != "params" && it != "indexName" } + parseQuery(body.str("params"))

    /** The codes of the products that [filters] (Algolia's filter syntax) keeps, in data order. */
    fun productCodes(filters: String): List<String> {
        val filter = Filter.parse(filters)
        return data.products.filter { filter(it + mapOf("priceRange" to Catalog.priceRange(it.num("price")))) }.map { it.str("code")!! }
    }

    private enum class Kind(val searchable: List<String>) {
        PRODUCTS(listOf("name", "brand", "category", "subCategory", "subTitle", "objectID", "ean")),
        STORES(listOf("name", "city", "postalCode", "street")),
        SUGGESTIONS(listOf("query")),
    }

    /**
     * Every index name is answered here, and any name without "store" or "suggest" gives products,
     * whereas Algolia answers 404 "Index does not exist" for an index that was never created.
     */
    private fun kind(index: String) = index.lowercase().let {
        when {
            "store" in it -> Kind.STORES
            "suggest" in it -> Kind.SUGGESTIONS
            else -> Kind.PRODUCTS
        }
    }

    private fun records(catalog: Catalog, kind: Kind): List<Map<String, Any?>> = when (kind) {
        Kind.PRODUCTS -> data.products.map(catalog::algoliaProduct)
        Kind.STORES -> data.stores.map(::openingTimesFromToday)
        Kind.SUGGESTIONS -> data.suggestions.map { mapOf("objectID" to RestApi.fold(it).replace(' ', '-'), "query" to it) }
    }

    /** [store] with its opening times from today on, as the app reads them: the first entry is today's. */
    private fun openingTimesFromToday(store: Map<String, Any?>): Map<String, Any?> {
        val days = store["openingTimes"].list()
        val today = days.indexOfFirst { it.obj().int("dayOfWeek") == data.today().dayOfWeek.value }.coerceAtLeast(0)
        return store + ("openingTimes" to days.drop(today) + days.take(today))
    }

    /** Records of [index] that match the query words and every filter. */
    private fun matching(catalog: Catalog, index: String, p: Map<String, Any?>): Pair<Kind, List<Pair<Map<String, Any?>, Int>>> {
        val kind = kind(index)
        val words = RestApi.fold(p.str("query").orEmpty()).split(' ').filter { it.isNotEmpty() }
        val filters = listOfNotNull(
            p.str("filters")?.takeIf { it.isNotBlank() }?.let(Filter::parse),
            p["facetFilters"]?.let { Filter.fromList(listParam(it), facet = true) },
            p["numericFilters"]?.let { Filter.fromList(listParam(it), facet = false) },
        )
        val hits = records(catalog, kind).mapNotNull { record ->
            if (!filters.all { it(record) }) return@mapNotNull null
            val texts = kind.searchable.map { RestApi.fold(record[it]?.toString().orEmpty()).split(' ') }
            // every word is the start of a word of some searchable attribute; rank: how many hit the first one
            if (!words.all { w -> texts.any { t -> t.any { it.startsWith(w) } } }) return@mapNotNull null
            record to words.count { w -> texts.first().any { it.startsWith(w) } }
        }
        return kind to hits
    }

    private fun search(catalog: Catalog, index: String, p: Map<String, Any?>): Map<String, Any?> {
        val (kind, found) = matching(catalog, index, p)
        var hits = found.sortedByDescending { it.second }.map { it.first }
        val lowerName = index.lowercase()
        if ("price_asc" in lowerName) hits = hits.sortedBy { it.num("price") ?: Double.MAX_VALUE }
        if ("price_desc" in lowerName) hits = hits.sortedByDescending { it.num("price") ?: 0.0 }
        p.str("aroundLatLng")?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }?.let { (lat, lng) ->
            val radius = p.str("aroundRadius")?.toDoubleOrNull()
            hits = hits.map { it to distance(lat, lng, it["_geoloc"].obj()) }
                .filter { radius == null || it.second <= radius }.sortedBy { it.second }.map { it.first }
        }
        val hitsPerPage = p.str("hitsPerPage")?.toIntOrNull() ?: 20
        val page = p.str("page")?.toIntOrNull() ?: 0
        val offset = p.str("offset")?.toIntOrNull()
        val pageHits = if (offset != null) hits.drop(offset).take(p.str("length")?.toIntOrNull() ?: hitsPerPage)
        else hits.drop(page * hitsPerPage).take(hitsPerPage)
        val words = RestApi.fold(p.str("query").orEmpty()).split(' ').filter { it.isNotEmpty() }
        // Only the first searchable attribute gets a _highlightResult here, whereas Algolia
        // highlights all searchable attributes by default; processingTimeMS is also a fixed 1 here
        // rather than a measured time.
        val answer = mutableMapOf<String, Any?>(
            "hits" to pageHits.map { it + mapOf("_highlightResult" to highlights(it, kind.searchable.first(), words)) },
            "nbHits" to hits.size,
            "page" to page,
            "nbPages" to if (hitsPerPage == 0) 0 else ceil(hits.size / hitsPerPage.toDouble()).toInt(),
            "hitsPerPage" to hitsPerPage,
            "exhaustiveNbHits" to true,
            "processingTimeMS" to 1,
            "query" to p.str("query").orEmpty(),
            "params" to p.entries.joinToString("&") { "${it.key}=${it.value}" },
            "index" to index,
        )
        val facets = p["facets"]?.let { listParam(it) }.orEmpty().map { it.toString() }
        if (facets.isNotEmpty()) {
            val names = if ("*" in facets) hits.flatMap { it.keys }.distinct() else facets
            answer["facets"] = names.associateWith { name -> counts(hits, name) }.filterValues { it.isNotEmpty() }
        }
        return answer
    }

    private fun facetSearch(catalog: Catalog, index: String, facet: String, p: Map<String, Any?>): Map<String, Any?> {
        val (_, found) = matching(catalog, index, p)
        val wanted = RestApi.fold(p.str("facetQuery").orEmpty())
        val values = counts(found.map { it.first }, facet).filterKeys { value -> RestApi.fold(value).split(' ').any { it.startsWith(wanted) } }
        return mapOf(
            "facetHits" to values.entries.sortedByDescending { it.value }.take(p.str("maxFacetHits")?.toIntOrNull() ?: 10)
                .map { (value, count) -> mapOf("value" to value, "highlighted" to highlight(value, listOf(wanted)), "count" to count) },
            "exhaustiveFacetsCount" to true,
            "processingTimeMS" to 1,
        )
    }

    private fun counts(hits: List<Map<String, Any?>>, attribute: String): Map<String, Int> =
        hits.flatMap { Filter.values(it, attribute) }.groupingBy { it }.eachCount()

    private fun highlights(record: Map<String, Any?>, attribute: String, words: List<String>): Map<String, Any?> {
        val value = record[attribute]?.toString() ?: return emptyMap()
        val matched = words.filter { w -> RestApi.fold(value).split(' ').any { it.startsWith(w) } }
        return mapOf(attribute to mapOf(
            "value" to highlight(value, words),
            "matchLevel" to when { matched.isEmpty() -> "none"; matched.size == words.size -> "full"; else -> "partial" },
            "matchedWords" to matched,
        ))
    }

    /** [value] with the beginnings of its words that start with one of [words] between <em> and </em>. */
    private fun highlight(value: String, words: List<String>): String =
        Regex("[\\p{L}\\p{N}]+").replace(value) { m ->
            val length = words.filter { it.isNotEmpty() && RestApi.fold(m.value).startsWith(it) }.maxOfOrNull { it.length }
            if (length == null) m.value else "<em>" + m.value.take(length) + "</em>" + m.value.drop(length)
        }

    /** A list parameter as JSON (array or array text) or as comma-separated text. */
    private fun listParam(value: Any?): List<Any?> = when (value) {
        is List<*> -> value
        is String -> if (value.trim().startsWith("[")) parseJson(value).list() else value.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        else -> emptyList()
    }

    /** Metres between a point and a record's {lat, lng}, flat-earth: enough for store distances. */
    private fun distance(lat: Double, lng: Double, geo: Map<String, Any?>): Double {
        val dLat = ((geo.num("lat") ?: return Double.MAX_VALUE) - lat) * 111_320
        val dLng = ((geo.num("lng") ?: return Double.MAX_VALUE) - lng) * 111_320 * cos(Math.toRadians(lat))
        return sqrt(dLat * dLat + dLng * dLng)
    }
}
