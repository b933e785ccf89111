/*
 * Declares the Retrofit calls for a user's account: registration, password reset, profile,
 * consent, password and e-mail changes, and deletion. Each method suspends until the server
 * answers. An error status reaches the caller as an exception from Retrofit. Changing the e-mail
 * takes two calls in order: requestEmailChangeCode first, then confirmVerificationCode.
 */
package api

import com.action.consumerapp.network.model.account.changeemail.ChangeEmailDto
import com.action.consumerapp.network.model.account.changeemail.ChangeEmailResponseDto
import com.action.consumerapp.network.model.account.changeemail.ConfirmVerificationCodeDto
import com.action.consumerapp.network.model.account.changepassword.ChangePasswordDto
import com.action.consumerapp.network.model.account.forgotpassword.ForgotPasswordDto
import com.action.consumerapp.network.model.account.profile.PersonalisationConsentUpdateDto
import com.action.consumerapp.network.model.account.profile.ProfileResponseDto
import com.action.consumerapp.network.model.account.profile.ProfileUpdateDto
import com.action.consumerapp.network.model.account.registration.RegistrationDto
import com.action.consumerapp.network.model.authentication.login.LoginDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * User accounts (ApiEnvironment.usersUrl).
 */
interface AccountApi {

    /** Creates an unverified account; a verification e-mail goes to its address. */
    @POST("register")
    suspend fun register(@Body registration: RegistrationDto)

    /** Sends the verification e-mail of an unverified account again. */
    @POST("verify-registration")
    suspend fun verifyRegistration(@Body credentials: LoginDto)

    /**
     * Posts the forgot-password body and reads no result.
     */
    @POST("forgot-password")
    suspend fun forgotPassword(@Body forgotPassword: ForgotPasswordDto)

    /**
     * Takes no parameters, so the user is identified by the request's credentials rather than by a
     * path or body.
     */
    @GET("profile")
    suspend fun getProfile(): ProfileResponseDto

    /**
     * Sends the fields held in ProfileUpdateDto and reads nothing back.
     */
    @PUT("profile")
    suspend fun updateProfile(@Body profileUpdate: ProfileUpdateDto)

    /**
     * Consent has its own endpoint, separate from the general profile update.
     */
    @PUT("profile/personalisation-consent")
    suspend fun updatePersonalisationConsent(@Body consent: PersonalisationConsentUpdateDto)

    /**
     * The body carries whatever ChangePasswordDto holds, and no result is read.
     */
    @PUT("password")
    suspend fun changePassword(@Body changePassword: ChangePasswordDto)

    /** Sends a code to the new address; the answer carries the token that confirms it. */
    @POST("change-email")
    suspend fun requestEmailChangeCode(@Body changeEmail: ChangeEmailDto): ChangeEmailResponseDto

    /**
     * This is the second step of the e-mail change and only makes sense after
     * requestEmailChangeCode.
     */
    @POST("change-email/confirm")
    suspend fun confirmVerificationCode(@Body confirmCode: ConfirmVerificationCodeDto)

    /**
     * A DELETE with no body, so the account is chosen by the request's credentials.
     */
    @DELETE("account")
    suspend fun deleteAccount()
}
