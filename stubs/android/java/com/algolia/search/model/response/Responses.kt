// Stand-in for the Algolia Kotlin client's answers (com.algolia:algoliasearch-client-kotlin), which the registry
// does not serve. Only the fields the app reads, decoded from the server's JSON; a hit stays the JSON object it
// came as until the app decodes it into its own model.
package com.algolia.search.model.response

import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Facet
import com.algolia.search.serialize.JsonNonStrict
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/** Either kind of search answer. */
interface ResultSearch

@Serializable
data class ResponseSearch(
    val hits: List<Hit> = emptyList(),
    val nbHits: Int? = null,
    @Serializable(with = FacetsSerializer::class)
    val facets: Map<Attribute, List<Facet>> = emptyMap(),
    val query: String? = null,
) : ResultSearch {

    @Serializable
    @JvmInline
    value class Hit(val json: JsonObject) {
        fun <T> deserialize(deserializer: DeserializationStrategy<T>): T =
            JsonNonStrict.decodeFromJsonElement(deserializer, json)
    }
}

@Serializable
data class ResponseSearches(val results: List<ResponseSearch>)

@Serializable
data class ResponseSearchForFacets(val facetHits: List<Facet>) : ResultSearch

/** Facets come as {"attribute": {"value": count, ...}, ...}. */
internal object FacetsSerializer : KSerializer<Map<Attribute, List<Facet>>> {
    private val counts = MapSerializer(String.serializer(), MapSerializer(String.serializer(), Int.serializer()))

    override val descriptor = counts.descriptor

    override fun deserialize(decoder: Decoder): Map<Attribute, List<Facet>> =
        counts.deserialize(decoder).entries.associate { (attribute, values) ->
            Attribute(attribute) to values.map { (value, count) -> Facet(value, count) }
        }

    override fun serialize(encoder: Encoder, value: Map<Attribute, List<Facet>>) =
        counts.serialize(encoder, value.entries.associate { (attribute, facets) ->
            attribute.raw to facets.associate { it.value to it.count }
        })
}
