/*
 * Holds one query suggestion decoded from JSON, keeping its raw highlight data. highlightAttribute
 * passes the attribute's raw name to highlightKey. highlightKey runs the caller's lambda on that
 * data to choose a JSON object, reads the entry under the key, decodes it leniently as a
 * HighlightResult, and passes its value and the tags to b_2. A missing highlight or key gives
 * null.
 */
package com.action.consumerapp.algolia.model

import com.algolia.search.model.Attribute
import com.algolia.search.model.ObjectID
import com.algolia.search.model.search.HighlightResult
import com.algolia.search.serialize.JsonNonStrict
import highlight.b_2
import highlight.c_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

@Serializable
data class AlgoliaSuggestion(
    @SerialName("query") val query: String,
    @SerialName("objectID") val objectID: ObjectID,
    @SerialName("_highlightResult") val _highlightResult: JsonObject?
) {
    fun highlightAttribute(
        attribute: Attribute,
        findHighlight: JsonObject.() -> JsonObject,
        preTag: String,
        postTag: String
    ): c_2? {
        return highlightKey(attribute.raw, findHighlight, preTag, postTag)
    }

    fun highlightKey(
        key: String,
        findHighlight: JsonObject.() -> JsonObject,
        preTag: String,
        postTag: String
    ): c_2? {
        // Decodes the highlight entry stored under the given key
        val highlightResultForKey = _highlightResult
            ?.findHighlight()
            ?.get(key)
            ?.jsonObject
            ?.let { JsonNonStrict.decodeFromJsonElement(HighlightResult.serializer(), it) }
        // If the entry under the key is not a JSON object, jsonObject throws instead of returning
        // null.
        return highlightResultForKey?.let {
            b_2(preTag, postTag).invoke(it.value)
        }
    }
}
