package app.preferences

/**
 * A back end the app talks to: the base URL of each REST service, the GraphQL gateway, the
 * website and the Algolia application. The debug menu stores the chosen one
 * (DebugEnvironmentSelectedCoroutine).
 */
enum class ApiEnvironment(
    val authenticationUrl: String,
    val usersUrl: String,
    val loyaltyUrl: String,
    val functionsUrl: String,
    val apiUrl: String,
    val notificationsUrl: String,
    val gatewayUrl: String,
    val webUrl: String,
    val algoliaCredentials: AlgoliaEnvironment,
) {
    // The production hosts are not known here: the app's back end is the one the setting names
    // (LocalServer), the back-end stand-in on this machine unless set otherwise.
    PRODUCTION(
        authenticationUrl = LocalServer.baseUrl + "auth/",
        usersUrl = LocalServer.baseUrl + "users/",
        loyaltyUrl = LocalServer.baseUrl + "loyalty/",
        functionsUrl = LocalServer.baseUrl + "functions/",
        apiUrl = LocalServer.baseUrl + "api/",
        notificationsUrl = LocalServer.baseUrl + "notifications/",
        gatewayUrl = LocalServer.baseUrl + "graphql",
        webUrl = LocalServer.baseUrl + "web/",
        algoliaCredentials = AlgoliaEnvironment.PRODUCTION,
    ),
}
