package app.network.auth

import analytics2.AnalyticsEvent
import analytics2.AnalyticsTracker2
import api.AuthApi
import app.preferences.AuthPreferences
import com.action.consumerapp.network.exception.ApiCallFailedException
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.exception.UnauthorizedException
import com.action.consumerapp.network.model.authentication.token.GetAccessTokenDto
import com.action.consumerapp.network.model.authentication.token.RefreshAccessTokenDto
import com.action.consumerapp.network.model.authentication.token.TokenDataDto
import java.util.concurrent.atomic.AtomicBoolean

class AuthenticationHandler(
    val encryptedPreferenceStorage: AuthPreferences,
    private val authenticationApi: AuthApi,
    private val tracker: AnalyticsTracker2
) {

    private val clientId = "YOUR_CLIENT_ID"
    private val clientSecret = "YOUR_CLIENT_SECRET"

    /**
     * Lets only one refresh run at a time. A caller arriving during a refresh returns at once
     * without refreshing, and then reads whatever token is stored.
     */
    private val refreshing = AtomicBoolean(false)

    /**
     * Gets an anonymous token and saves it to [AuthPreferences]
     *
     * @exception CallFailedException is thrown in case the token request fails
     */
    suspend fun getAnonymousTokens(): String {
        return authenticationApi.getAccessToken(GetAccessTokenDto(clientId, clientSecret)).data.let(::saveTokens)
    }

    /**
     * Refreshes the access token or gets a new one if there is no access token and saves it to
     * [AuthPreferences]
     *
     * @exception UnauthorizedException is thrown in case the refresh token is invalid
     * @exception CallFailedException is thrown in case the token request fails
     */
    @Throws(CallFailedException::class, UnauthorizedException::class)
    suspend fun refreshTokens() {
        val accessToken = encryptedPreferenceStorage.preferences.getString("access_token", null)

        // With no stored access token there is nothing to refresh, so an anonymous token is
        // fetched instead.
        if (accessToken == null) {
            getAnonymousTokens()
        } else if (!refreshing.getAndSet(true)) {
            try {
                // Assumes a refresh token is stored whenever an access token is. The finally block
                // still resets the flag if this throws.
                val refreshToken = encryptedPreferenceStorage.preferences.getString("refresh_token", null)!!
                // The stored value is "{token_type} {access_token}", so "Bearer abc" gives
                // "Bearer".
                val tokenType = accessToken.split(" ").first()

                authenticationApi
                    .refreshAccessToken(
                        RefreshAccessTokenDto(tokenType, refreshToken)
                    )
                    .data
                    .let(::saveTokens)
            } catch (error: CallFailedException) {
                // Only API failures carry a status code. Network failures give null and are
                // rethrown as they are.
                val httpCode = (error as? ApiCallFailedException)?.statusCode

                if (httpCode == 400 || httpCode == 401) {
                    // Refresh token was rejected, clear the session and throw [UnauthorizedException]
                    if (encryptedPreferenceStorage.isLoggedIn) {
                        tracker.analyticsLogger.setUserProperty("isLoggedIn", false.toString())
                        tracker.logEvent(AnalyticsEvent.Login.LogOut("automatic"))
                    }
                    // With the access token cleared, the next refreshTokens call fetches an
                    // anonymous token.
                    encryptedPreferenceStorage.saveAccessToken(null)
                    encryptedPreferenceStorage.saveRefreshToken(null)
                    encryptedPreferenceStorage.preferences.edit().putBoolean("is_logged_in", false).apply()
                    encryptedPreferenceStorage.preferences.edit().putString("user_first_name", null).apply()
                    encryptedPreferenceStorage.preferences.edit().putString("membership_id", null).apply()
                    encryptedPreferenceStorage.preferences.edit().putString("loyalty_code", null).apply()
                    throw UnauthorizedException.instance
                }
                throw error
            } finally {
                refreshing.set(false)
            }
        }
    }

    /**
     * Returns the header value so callers need not read it back from preferences; "Bearer" and
     * "abc" give "Bearer abc".
     */
    private fun saveTokens(accessTokenResult: TokenDataDto): String {
        val accessToken = "${accessTokenResult.tokenType} ${accessTokenResult.accessToken}"

        // The "Authorization" header value should be: "{token_type} {access_token}"
        encryptedPreferenceStorage.saveAccessToken(accessToken)
        encryptedPreferenceStorage.saveRefreshToken(accessTokenResult.refreshToken)

        return accessToken
    }

}
