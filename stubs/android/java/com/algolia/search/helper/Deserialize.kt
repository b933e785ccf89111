// Part of the Algolia Kotlin client stand-in (com.algolia:algoliasearch-client-kotlin, not served by the
// registry): decodes a page of hits into the app's model.
package com.algolia.search.helper

import com.algolia.search.model.response.ResponseSearch
import kotlinx.serialization.DeserializationStrategy

fun <T> List<ResponseSearch.Hit>.deserialize(deserializer: DeserializationStrategy<T>): List<T> =
    map { it.deserialize(deserializer) }
