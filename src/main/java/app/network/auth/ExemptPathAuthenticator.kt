package app.network.auth

import okhttp3.Request

/**
 * [ExemptPathAuthenticator] treats a request as exempt unless one of its path segments is listed
 * in [ExemptPaths.exemptSegments]. Requests with a listed segment are not retried once the
 * refresh token was rejected.
 */
class ExemptPathAuthenticator(authenticationHandler: AuthenticationHandler) : ActionAuthenticator(authenticationHandler) {

    /**
     * Segments match whole and exact: a path containing "shoppinglists" gives false, while
     * "shoppinglists2" gives true.
     */
    override fun isExempt(request: Request): Boolean {
        return ExemptPaths.exemptSegments
            .intersect(request.url.pathSegments.toSet())
            .isEmpty()
    }
}
