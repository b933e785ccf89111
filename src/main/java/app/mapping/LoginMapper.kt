package app.mapping

/**
 * Login mapping for the authentication and account repositories; the repositories map the token
 * and profile answers themselves, so it holds nothing.
 */
class LoginMapper
