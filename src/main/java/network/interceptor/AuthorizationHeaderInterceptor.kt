/*
 * Adds an Authorization header to each outgoing request, using the stored access token or, when
 * none is stored, the anonymous tokens from the authentication handler.
 */
package network.interceptor

import app.network.auth.AuthenticationHandler
import com.action.consumerapp.network.exception.CallFailedException
import timber.log.Timber
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationHeaderInterceptor(private val authenticationHandler: AuthenticationHandler) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking lets the synchronous intercept call wait on the coroutine block, so the
        // calling thread is held until a token value is produced.
        val authorizationHeader = runBlocking {
            return@runBlocking try {
                authenticationHandler.encryptedPreferenceStorage.preferences.getString(
                    "access_token", null
                ) ?: authenticationHandler.getAnonymousTokens()
            } catch (e: CallFailedException) {
                // A failed token call yields null, and the request still proceeds without the
                // header.
                null
            }
        }

        val requestBuilder = chain.request().newBuilder()

        if (authorizationHeader != null) {
            Timber.d("Adding token to header")
            requestBuilder.addHeader("Authorization", authorizationHeader)
        }

        return chain.proceed(requestBuilder.build())
    }
}
