/*
 * Converts search results to and from JSON by looking at the raw object. If it has a facetHits key
 * it becomes the facet response type; otherwise it becomes the hit response type. Encoding writes
 * the wrapped response unchanged, with no type marker, so decoding has to infer the kind from the
 * keys alone.
 */
package app.search2

import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.response.ResponseSearchForFacets
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.jsonObject

class SearchResultSerializer<T : SearchResponse>(objectSerializable: KSerializer<T>) : KSerializer<SearchResult<*>> {
    /**
     * The descriptor is taken from the serializer passed in, not from either of the two response
     * types.
     */
    override val descriptor: SerialDescriptor = objectSerializable.descriptor

    override fun deserialize(decoder: Decoder): SearchResult<*> {
        // Works only with the JSON format; any other decoder makes this cast throw
        // ClassCastException.
        val jsonDecoder = decoder as JsonDecoder

        val jsonObject = jsonDecoder.decodeJsonElement().jsonObject

        // Facet search responses are told apart by their "facetHits" key
        return if (jsonObject.keys.contains("facetHits")) {
            SearchResult.Facets(jsonDecoder.json.decodeFromJsonElement(ResponseSearchForFacets.serializer(), jsonObject))
        } else {
            SearchResult.Hits(jsonDecoder.json.decodeFromJsonElement(ResponseSearch.serializer(), jsonObject))
        }
    }

    override fun serialize(encoder: Encoder, value: SearchResult<*>) {
        val jsonEncoder = encoder as JsonEncoder

        when (value) {
            is SearchResult.Hits -> jsonEncoder.encodeJsonElement(jsonEncoder.json.encodeToJsonElement(ResponseSearch.serializer(), value.response))
            is SearchResult.Facets -> jsonEncoder.encodeJsonElement(jsonEncoder.json.encodeToJsonElement(ResponseSearchForFacets.serializer(), value.response))
        }
    }
}
