/*
 * Maps a single session state to a login state, clearing stored login data first when the state is
 * Initial. It repeats the clearing steps of the collector in GetProfileFlow, so a change to those
 * steps belongs in both places.
 */
package app.account

import app.loyalty2.LoginState
import app.profile2.SessionState

internal class GetProfileResultLambda(
    private val getProfileUseCase: GetProfileUseCase,
) {
    suspend operator fun invoke(result: SessionState): LoginState {
        if (result is SessionState.Initial) {
            // Back in the initial state: clear the stored session data
            val authenticationRepository = getProfileUseCase.authenticationRepository
            authenticationRepository.isLoggedIn.value = false
            val userPreferences = authenticationRepository.encryptedPreferenceStorage
            userPreferences.saveAccessToken(null)
            userPreferences.saveRefreshToken(null)
            userPreferences.sharedPreferences.edit().putBoolean("is_logged_in", false).apply()
            userPreferences.sharedPreferences.edit().putString("user_first_name", null).apply()
            userPreferences.sharedPreferences.edit().putString("membership_id", null).apply()
            userPreferences.sharedPreferences.edit().putString("loyalty_code", null).apply()
        }

        // States other than Initial skip the clearing and go straight to the mapper.
        return getProfileUseCase.profileResultUiModelMapper.toUiState(result)
    }
}
