// Stand-in for the Algolia Kotlin client's exceptions (com.algolia:algoliasearch-client-kotlin), which the
// registry does not serve. An HTTP 4xx answer is not one of these: it is ktor's ClientRequestException.
package com.algolia.search.exception

/** No configured host answered: each one failed to connect, timed out or answered 5xx. */
class UnreachableHostsException(val exceptions: List<Throwable>) :
    RuntimeException("No host answered; last error: ${exceptions.lastOrNull()}", exceptions.lastOrNull())

class EmptyStringException(name: String) : IllegalArgumentException("$name must not be empty")
