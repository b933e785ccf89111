/*
 * Wraps AccountApi calls for registration, password change, profile update, email-change codes and
 * profile loading. Known server error codes become AccountException types, and all other failures
 * are rethrown. profileState is the shared session state. loadProfile, getPersonalisationConsent
 * and updateProfile write to it, and profileStateFlow exposes it after a one-off startup fetch.
 * Profile loads go through resolveProfile, then getAndMapProfile, which caches a few fields in
 * AuthPreferences on success and rebuilds a LocalProfile from them when a later fetch fails.
 */
package app.repository

import androidx.compose.ui.platform.w_2

import com.action.consumerapp.domain.repository.exception.AccountException
import com.action.consumerapp.network.exception.ApiCallFailedException
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.model.account.changeemail.ChangeEmailDto
import com.action.consumerapp.network.model.account.changepassword.ChangePasswordDto
import com.action.consumerapp.network.model.account.registration.RegistrationDto
import com.action.consumerapp.network.model.account.profile.ProfileUpdateDto

import app.app.format.CardFormats
import app.measurement.api.CardFormatParser
import app.model.ProfileUpdate
import app.model.Registration
import app.profile2.LocalProfile
import app.profile2.LoyaltyCard
import app.profile2.Profile
import app.profile2.SessionState
import app.cookie.storage.CookieConsentRepository
import app.mapping.LoginMapper
import app.mapping.ModelFactory
import app.mapping.ProfileMapper
import app.preferences.AuthPreferences
import app.logging.AppLogger
import analytics2.AnalyticsTracker
import api.AccountApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AccountRepository(
    val accountApi: AccountApi,
    private val analyticsLogger: AnalyticsTracker,
    private val cookieConsentRepository: CookieConsentRepository,
    private val profileMapper: ProfileMapper,
    private val registrationMapper: ModelFactory,
    private val loginMapper: LoginMapper,
    private val encryptedPreferenceStorage: AuthPreferences
) {
    /**
     * resolveProfile treats only LoggedOut as "not loaded yet", so once Initial is held, later
     * calls without forceRefresh return Initial without checking the stored login again.
     */
    val profileState = MutableStateFlow<SessionState>(SessionState.LoggedOut)
    /**
     * The first read starts a profile fetch on Main when a login is stored and returns the flow at
     * once, still LoggedOut.
     * The value is replaced when the fetch ends. Later reads reuse it. NONE does no locking, so
     * the first read must come from one thread.
     */
    val profileStateFlow by lazy(mode = LazyThreadSafetyMode.NONE) {
        // The scope is created inline and not kept, so nothing here can cancel this fetch.
        CoroutineScope(Dispatchers.Main).launch {
            if (encryptedPreferenceStorage.isLoggedIn()) {
                profileState.value = getAndMapProfile()
            }
        }
        profileState
    }

    suspend fun register(registration: Registration) {
        try {
            accountApi.register(
                RegistrationDto(
                    registration.firstName,
                    registration.lastName,
                    registration.email,
                    registration.birthDate,
                    registration.password,
                    personalisationConsent = registration.personalisationConsent
                )
            )
        } catch (e: CallFailedException) {
            // Only ApiCallFailedException carries an error body. For any other CallFailedException
            // the code is null, so the error is logged and rethrown unchanged. The code compared
            // below is whatever w_2.m returns for that body.
            val errorCode = (e as? ApiCallFailedException)?.errorBody?.let { w_2.m(it) }

            // Either of these two codes maps to the same UserAlreadyExistsException, and the
            // original exception is not attached.
            if (errorCode == "R-EXISTING-EMAIL" || errorCode == "R-EMAIL-ALREADY-VERIFIED") {
                throw AccountException.UserAlreadyExistsException
            }

            AppLogger.instance.d(e, "Unknown registration error: $errorCode")
            throw e
        }
    }

    suspend fun changePassword(oldPassword: String, newPassword: String, repeatPassword: String) {
        try {
            accountApi.changePassword(
                ChangePasswordDto(
                    oldPassword,
                    newPassword,
                    repeatPassword
                )
            )
        } catch (e: CallFailedException) {
            // Same extraction as in register: a null code falls through to the log and the
            // rethrow.
            val errorCode = (e as? ApiCallFailedException)?.errorBody?.let { w_2.m(it) }

            if (errorCode == "P-OLD-PASSWORD-USED") {
                throw AccountException.OldPasswordException
            }

            // A wrong current password surfaces as InvalidEmailOrPasswordException, the same type
            // callers may see elsewhere.
            if (errorCode == "P-INCORRECT-PASSWORD-USED") {
                throw AccountException.InvalidEmailOrPasswordException
            }

            AppLogger.instance.d(e, "Unknown registration error: $errorCode")
            throw e
        }
    }

    /**
     * If the API call throws, the exception propagates and profileState is left untouched.
     */
    suspend fun updateProfile(profileUpdate: ProfileUpdate) {
        accountApi.updateProfile(
            ProfileUpdateDto(profileUpdate.firstName, profileUpdate.lastName, profileUpdate.birthDate)
        )

        // Only a full profile is patched. LoggedInWithLocalProfile, Initial and LoggedOut stay as
        // they are until the next load.
        val current = profileState.value
        if (current is SessionState.LoggedInWithProfile) {
            val updated = current.profile
            // Names and birth date come from the update. Email, membership id, loyalty card and
            // consent are carried over from the held profile.
            profileState.value = SessionState.LoggedInWithProfile(
                Profile(
                    firstName = profileUpdate.firstName,
                    lastName = profileUpdate.lastName,
                    email = updated.email,
                    birthDate = profileUpdate.birthDate,
                    membershipId = updated.membershipId,
                    loyaltyCard = updated.loyaltyCard,
                    personalisationConsent = updated.personalisationConsent,
                )
            )
        }
    }

    /**
     * Returns the vToken from the response data. Call failures propagate as thrown by accountApi,
     * without mapping.
     */
    suspend fun requestVerificationCode(email: String): String =
        accountApi.requestEmailChangeCode(ChangeEmailDto(email)).data.vToken

    suspend fun loadProfile(forceRefresh: Boolean): SessionState {
        // The result is written back even when it is the reused current value.
        val result = resolveProfile(forceRefresh)
        profileState.value = result
        return result
    }

    suspend fun getPersonalisationConsent(forceRefresh: Boolean): Boolean? {
        val result = resolveProfile(forceRefresh)
        profileState.value = result
        // Null unless the result is a full profile, for example after the cached LocalProfile
        // fallback or when the result is Initial.
        return (result as? SessionState.LoggedInWithProfile)?.profile?.personalisationConsent
    }

    private suspend fun resolveProfile(forceRefresh: Boolean): SessionState {
        val current = profileState.value
        return when {
            // Example: a held LoggedInWithLocalProfile with forceRefresh false is returned with no
            // network call. With forceRefresh true and a stored login, it is fetched again.
            current != SessionState.LoggedOut && !forceRefresh -> current
            // Without a stored login the result is Initial and no request is made.
            !encryptedPreferenceStorage.isLoggedIn() -> SessionState.Initial
            else -> getAndMapProfile()
        }
    }

    private suspend fun getAndMapProfile(): SessionState {
        try {
            // Only CallFailedException is caught below. A failure inside the mapper itself
            // propagates to the caller.
            val profile = profileMapper.map(accountApi.getProfile())

            // Store profile data persistently for the cached fallback below
            encryptedPreferenceStorage.preferences.edit()
                .putString("user_first_name", profile.firstName)
                .apply()
            // Each field is written in its own edit, and apply() commits it asynchronously.
            encryptedPreferenceStorage.preferences.edit()
                .putString("membership_id", profile.membershipId)
                .apply()
            encryptedPreferenceStorage.preferences.edit()
                .putString("loyalty_code", profile.loyaltyCard.code)
                .apply()
            // The format is stored by name so the fallback can turn it back into a format with
            // CardFormats.fromName.
            encryptedPreferenceStorage.preferences.edit()
                .putString("loyalty_card_format", CardFormatParser.nameOf(profile.loyaltyCard.format))
                .apply()

            // Only set userId if analytics consent is granted
            if (cookieConsentRepository.loadConsent().analyticsConsent) {
                // Without consent the user id is not set here, and any earlier value is not
                // cleared.
                analyticsLogger.setUserId(profile.membershipId)
            }

            return SessionState.LoggedInWithProfile(profile)

        } catch (e: CallFailedException) {
            // Check if the account has been deleted based on error response
            val isAccountDeleted = (e as? ApiCallFailedException)?.errorBody?.errors?.any {
                // One error entry with this code is enough for the account to count as deleted.
                it.notificationCode == "P-ACCOUNT-DELETED"
            } ?: false

            // Check also for 403 status code
            val isForbidden = (e as? ApiCallFailedException)?.statusCode == 403

            if (isForbidden || isAccountDeleted) {
                // Cached preference values are left in place. The session simply drops to Initial.
                return SessionState.Initial
            } else {
                // Fallback: return cached data
                val loyaltyCode = encryptedPreferenceStorage.preferences.getString("loyalty_code", null)
                val cardFormat = encryptedPreferenceStorage.preferences.getString("loyalty_card_format", null)
                // The card is rebuilt only when both strings are stored and the name resolves. A
                // stored code with a missing or unknown format gives a null card.
                val loyaltyCard = if (loyaltyCode != null && cardFormat != null) {
                    // null stands for an unknown card format
                    val format = CardFormats.fromName(cardFormat)
                    if (format != null) LoyaltyCard(loyaltyCode, format) else null
                } else {
                    null
                }
                val firstName = encryptedPreferenceStorage.preferences.getString("user_first_name", null)

                // The fallback is returned even when nothing was ever cached. In that case a
                // failed first fetch yields a local profile with a null name and a null card.
                return SessionState.LoggedInWithLocalProfile(LocalProfile(firstName = firstName, loyaltyCard = loyaltyCard))
            }
        }
    }
}
