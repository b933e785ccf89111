package api

import com.action.consumerapp.network.model.authentication.login.LoginDto
import com.action.consumerapp.network.model.authentication.token.GetAccessTokenDto
import com.action.consumerapp.network.model.authentication.token.RefreshAccessTokenDto
import com.action.consumerapp.network.model.authentication.token.TokenResponseDto
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Token service (ApiEnvironment.authenticationUrl). Its client adds no Authorization header, so
 * login passes the anonymous token itself.
 */
interface AuthApi {

    /** Client-credentials token, used for calls made without a logged-in user. */
    @POST("oauth/token")
    suspend fun getAccessToken(@Body body: GetAccessTokenDto): TokenResponseDto

    /** Exchanges a refresh token for a new token pair. */
    @POST("oauth/refresh")
    suspend fun refreshAccessToken(@Body body: RefreshAccessTokenDto): TokenResponseDto

    /** Logs a user in; accessToken is the full "{token_type} {access_token}" header value. */
    @POST("login")
    suspend fun login(@Header("Authorization") accessToken: String, @Body credentials: LoginDto): TokenResponseDto
}
