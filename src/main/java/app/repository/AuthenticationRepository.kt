/*
 * Handles sign-in state and the tokens behind it, keeping everything in the encrypted preference
 * storage. logIn gets a bearer token, fetching an anonymous one through getAnonymousTokens when
 * none is stored. It then posts the credentials, saves the returned tokens with saveTokens and
 * marks the user logged in. The isLoggedIn state flow starts as null and is seeded from storage on
 * the first isLoggedInFlow call; after that, logIn keeps it current. API failures are turned into
 * AccountException cases by error code, with one retry on a 401.
 */
package app.repository

import analytics2.AnalyticsTracker2
import api.AuthApi
import extension.MappedFlow
import app.logging.AppLogger
import app.login.LoginCredentials
import app.mapping.LoginMapper
import app.preferences.AuthPreferences
import androidx.compose.ui.platform.w_2
import com.action.consumerapp.domain.repository.exception.AccountException
import com.action.consumerapp.network.exception.ApiCallFailedException
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.model.authentication.login.LoginDto
import com.action.consumerapp.network.model.authentication.token.GetAccessTokenDto
import com.action.consumerapp.network.model.authentication.token.TokenDataDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean

class AuthenticationRepository(
    private val authenticationApi: AuthApi,
    val encryptedPreferenceStorage: AuthPreferences,
    private val loginMapper: LoginMapper,
    tracker: AnalyticsTracker2
) {

    private val mutex = AtomicBoolean(false)

    // null until first read from the preference storage
    val isLoggedIn = MutableStateFlow<Boolean?>(null)

    /**
     * Requests client-credential tokens and stores them, returning the combined token string built
     * by saveTokens.
     */
    suspend fun getAnonymousTokens(): String {
        val payload = GetAccessTokenDto(
            clientId = "YOUR_CLIENT_ID",
            clientSecret = "YOUR_CLIENT_SECRET",
        )

        val response = authenticationApi.getAccessToken(payload)
        val tokenData = response.data

        return saveTokens(tokenData)
    }

    /**
     * Reads storage directly on each call and does not touch the isLoggedIn flow.
     */
    fun checkLoggedIn(): Boolean {
        return encryptedPreferenceStorage.isLoggedIn()
    }

    fun isLoggedInFlow(): Flow<Boolean> {
        // Storage is read only while the flow is still unseeded; after that, its value is set by
        // logIn.
        if (isLoggedIn.value == null) {
            isLoggedIn.value = encryptedPreferenceStorage.isLoggedIn()
        }

        // The lambda turns a null state into false, so the returned flow never carries null.
        return MappedFlow({ it ?: false }, isLoggedIn)

    }

    suspend fun logIn(
        loginCredentials: LoginCredentials,
        allowRetry: Boolean = true
    ) {
        try {
            // falls back to anonymous tokens when no access token is stored
            val accessToken =
                encryptedPreferenceStorage.preferences.getString("access_token", null)
                    ?: getAnonymousTokens()
            val credentials = LoginDto(
                email = loginCredentials.email,
                password = loginCredentials.password
            )

            val response = authenticationApi.login(
                accessToken,
                credentials
            )

            saveTokens(response.data)
            encryptedPreferenceStorage.preferences.edit().apply {
                putBoolean("is_logged_in", true)
                apply()
            }
            isLoggedIn.value = true
        }
        catch (e: CallFailedException) {
            // A 401 on the first attempt clears both stored tokens, so the retry falls back to a
            // fresh anonymous token; with allowRetry false, a second 401 goes through the
            // error-code mapping below.
            if (allowRetry && (e as? ApiCallFailedException)?.statusCode == 401) {
                encryptedPreferenceStorage.saveAccessToken(null)
                encryptedPreferenceStorage.saveRefreshToken(null)
                logIn(loginCredentials, allowRetry = false)
                return
            }
            // A failure that is not an ApiCallFailedException leaves errorCode null, so it reaches
            // the else branch, which rethrows the original exception.
            val errorCode = (e as? ApiCallFailedException)?.errorBody?.let { w_2.m(it) }
            when (errorCode) {
                "L-ACCOUNT-INVALID-LOGIN" -> throw AccountException.InvalidEmailOrPasswordException
                "L-ACCOUNT-PENDING-VERIFICATION" -> throw AccountException.PendingVerificationException
                "P-ACCOUNT-INACTIVE" -> throw AccountException.AccountInactiveException
                "L-ACCOUNT-MISSING-ID" -> throw AccountException.AccountMissingIdException
                "L-ACCOUNT-LOCKED" -> {
                    val exception = AccountException.AccountLockedException
                    AppLogger.d(exception, "Login error: Account locked")
                    throw exception
                }

                else -> {
                    AppLogger.d(e, "Unknown login error: $errorCode")
                    throw e
                }
            }
        }
    }

    /**
     * Joins type and token with a space: for example, tokenType "Bearer" and accessToken "abc"
     * give "Bearer abc", which is what gets stored and returned.
     */
    fun saveTokens(tokenData: TokenDataDto): String {
        val fullAccessToken = "${tokenData.tokenType} ${tokenData.accessToken}"
        encryptedPreferenceStorage.saveAccessToken(fullAccessToken)
        encryptedPreferenceStorage.saveRefreshToken(tokenData.refreshToken)
        return fullAccessToken
    }
}
