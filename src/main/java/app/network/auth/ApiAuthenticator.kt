package app.network.auth

/** The authenticator createHttpClient takes: ActionAuthenticator or its ExemptPathAuthenticator. */
typealias ApiAuthenticator = ActionAuthenticator
