// Stand-in for the Algolia Kotlin client's configuration (com.algolia:algoliasearch-client-kotlin), which the
// registry does not serve. Only what the app sets. The hosts are where searches go: a host is a bare name (reached
// over https) or a full base address such as http://127.0.0.1:8080, which aims the client at a local server.
package com.algolia.search.configuration

import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID

enum class CallType { Read, Write }

/** A host for the given kind of call; null serves both. */
data class RetryableHost(val url: String, val callType: CallType? = null)

class Credentials(val applicationID: ApplicationID, val apiKey: APIKey)

/** Timeouts in milliseconds. */
class ConfigurationSearch(
    val applicationID: ApplicationID,
    val apiKey: APIKey,
    val writeTimeout: Long = 30000L,
    val readTimeout: Long = 5000L,
    val hosts: List<RetryableHost>,
)
