package app.preferences

/**
 * An Algolia application the product and store search runs against. Index names start with
 * [environmentName] (see app.search4.SearchIndexProvider). [hostUrl] is the search host when it
 * is not Algolia's own (LOCAL: the back-end stand-in on this machine).
 */
enum class AlgoliaEnvironment(
    val applicationId: String,
    val apiKey: String,
    val environmentName: String,
    val hostUrl: String?,
) {
    // The production application is not known here: placeholders.
    PRODUCTION("EXAMPLEAPPID", "example-search-only-api-key", "prd", null),
    LOCAL("LOCAL", "local-search-key", "local", LocalServer.baseUrl + "algolia"),
}
