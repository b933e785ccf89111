package app.network.auth

import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.exception.UnauthorizedException
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

private const val AUTHORIZATION_KEY = "Authorization"

@Instrumented
open class ActionAuthenticator(
    val authenticationHandler: AuthenticationHandler
) : Authenticator {

    /**
     * OkHttp calls this after a 401 response; returning null gives up and hands that 401 back to
     * the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val retryKey = "X-Retry-Count"

        // A missing header counts as zero. Together with the check below, this allows exactly one
        // retry per request.
        val retryCount = response.request.header(retryKey)?.toInt() ?: 0

        return if (retryCount >= 1) {
            // Request was already retried at least once
            null
        } else {
            // Authenticator is synchronous and the handler methods suspend, so this blocks the
            // OkHttp thread until the refresh finishes.
            runBlocking {
                timber.log.Timber.d("Refreshing token")

                try {
                    // Refresh token or throw UnauthorizedException in case the refresh-token is invalid
                    authenticationHandler.refreshTokens()

                    // Pick token from preferences or get an anonymous token
                    val newToken = authenticationHandler.encryptedPreferenceStorage.preferences.getString("access_token", null)
                        ?: authenticationHandler.getAnonymousTokens()

                    retryWithToken(response, newToken, retryKey)
                } catch (e: UnauthorizedException) {
                    // Retry with a stored or anonymous token only if the request allows it
                    if (isExempt(response.request)) {
                        val newToken = authenticationHandler.encryptedPreferenceStorage.preferences.getString("access_token", null)
                            ?: authenticationHandler.getAnonymousTokens()

                        retryWithToken(response, newToken, retryKey)
                    } else {
                        null
                    }
                } catch (e: CallFailedException) {
                    // Refresh token failed, do not retry
                    null
                }
            }
        }
    }

    private fun retryWithToken(response: Response, accessToken: String, retryKey: String): Request? {
        // If the failed request already carried this token, resending it would fail the same way,
        // so null ends the retry.
        if (response.request.header(AUTHORIZATION_KEY)?.contains(accessToken) != true) {
            timber.log.Timber.d("Retrying request: ${response.request.url}")

            val retryCount = response.request.header(retryKey)?.toInt() ?: 0

            // Removing before adding keeps one value of each header; an absent count becomes "1".
            return response
                .request
                .newBuilder()
                .removeHeader(AUTHORIZATION_KEY)
                .removeHeader(retryKey)
                .addHeader(AUTHORIZATION_KEY, accessToken)
                .addHeader(retryKey, "${retryCount + 1}")
                .build()
        }

        return null
    }

    /**
     * Whether the request may be retried with a stored or anonymous token after the refresh
     * token was rejected.
     */
    open fun isExempt(request: Request): Boolean = false

}
