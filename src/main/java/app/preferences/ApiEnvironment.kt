package app.preferences

/**
 * A back end the app talks to: the base URL of each REST service, the GraphQL gateway, the
 * website and the Algolia application. The debug menu stores the chosen one
 * (AppPreferences.setEnvironment). LOCAL is the back-end stand-in on this machine.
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
    // The production hosts are not known here: placeholders under the example domain.
    PRODUCTION(
        authenticationUrl = "https://auth.example.com/",
        usersUrl = "https://users.example.com/",
        loyaltyUrl = "https://loyalty.example.com/",
        functionsUrl = "https://functions.example.com/",
        apiUrl = "https://api.example.com/",
        notificationsUrl = "https://notifications.example.com/",
        gatewayUrl = "https://gateway.example.com/graphql",
        webUrl = "https://www.example.com/",
        algoliaCredentials = AlgoliaEnvironment.PRODUCTION,
    ),
    LOCAL(
        authenticationUrl = LocalServer.baseUrl + "auth/",
        usersUrl = LocalServer.baseUrl + "users/",
        loyaltyUrl = LocalServer.baseUrl + "loyalty/",
        functionsUrl = LocalServer.baseUrl + "functions/",
        apiUrl = LocalServer.baseUrl + "api/",
        notificationsUrl = LocalServer.baseUrl + "notifications/",
        gatewayUrl = LocalServer.baseUrl + "graphql",
        webUrl = LocalServer.baseUrl + "web/",
        algoliaCredentials = AlgoliaEnvironment.LOCAL,
    ),
}
