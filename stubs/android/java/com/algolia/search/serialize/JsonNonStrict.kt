// Part of the Algolia Kotlin client stand-in (com.algolia:algoliasearch-client-kotlin, not served by the
// registry): the JSON reader for the answers, which skips the fields a model does not declare.
package com.algolia.search.serialize

import kotlinx.serialization.json.Json

val JsonNonStrict = Json {
    ignoreUnknownKeys = true
    isLenient = true
}
