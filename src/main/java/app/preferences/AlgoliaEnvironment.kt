package app.preferences

/**
 * An Algolia application the product and store search runs against. Index names start with
 * [environmentName] (see app.search4.SearchIndexProvider). [hostUrl] is the search host when it
 * is not Algolia's own.
 */
enum class AlgoliaEnvironment(
    val applicationId: String,
    val apiKey: String,
    val environmentName: String,
    val hostUrl: String?,
) {
    // The production application is not known here: placeholders, searched on the app's back end.
    PRODUCTION("EXAMPLEAPPID", "example-search-only-api-key", "prd", LocalServer.baseUrl),
}
