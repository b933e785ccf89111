// Stand-in for the Algolia Kotlin client's raw-value types (com.algolia:algoliasearch-client-kotlin), which the
// registry does not serve. Only the types and members the app uses; each wraps the string it is sent as.
package com.algolia.search.model

import com.algolia.search.exception.EmptyStringException
import kotlinx.serialization.Serializable

@JvmInline
value class ApplicationID(val raw: String) {
    init {
        if (raw.isBlank()) throw EmptyStringException("ApplicationID")
    }

    override fun toString() = raw
}

/**
 * A blank key or index name is accepted here, unlike the Algolia client, which throws
 * EmptyStringException.
 */
@JvmInline
value class APIKey(val raw: String) {
    override fun toString() = raw
}

@JvmInline
value class IndexName(val raw: String) {
    override fun toString() = raw
}

@JvmInline
value class Attribute(val raw: String) {
    override fun toString() = raw
}

@Serializable
@JvmInline
value class ObjectID(val raw: String) {
    override fun toString() = raw
}
