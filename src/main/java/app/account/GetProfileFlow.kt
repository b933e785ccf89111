/*
 * Turns a stream of session states into login states for the UI. Each collection subscribes to the
 * upstream flow through a wrapping collector, so nothing runs until the flow is collected. When
 * the session returns to Initial, the login flag, both tokens and the cached user entries are
 * cleared before the mapped state is passed on. Every state, Initial included, is then emitted
 * through the mapper.
 */
package app.account

import app.loyalty2.LoginState
import app.profile2.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetProfileFlow(
    private val upstream: Flow<SessionState>,
    private val getProfileUseCase: GetProfileUseCase,
) : Flow<LoginState> {

    override suspend fun collect(collector: FlowCollector<LoginState>) {
        upstream.collect(ProfileFlowCollector(collector, getProfileUseCase))
    }

    private class ProfileFlowCollector(
        private val collector: FlowCollector<LoginState>,
        private val getProfileUseCase: GetProfileUseCase,
    ) : FlowCollector<SessionState> {
        override suspend fun emit(value: SessionState) {
            if (value is SessionState.Initial) {
                // Back in the initial state: clear the stored session data
                val authenticationRepository = getProfileUseCase.authenticationRepository
                authenticationRepository.isLoggedIn.value = false
                val userPreferences = authenticationRepository.encryptedPreferenceStorage
                userPreferences.saveAccessToken(null)
                userPreferences.saveRefreshToken(null)
                // Each key is written with its own editor and apply call, so these are separate
                // commits.
                userPreferences.sharedPreferences.edit().putBoolean("is_logged_in", false).apply()
                userPreferences.sharedPreferences.edit().putString("user_first_name", null).apply()
                userPreferences.sharedPreferences.edit().putString("membership_id", null).apply()
                userPreferences.sharedPreferences.edit().putString("loyalty_code", null).apply()
            }
            collector.emit(getProfileUseCase.profileResultUiModelMapper.toUiState(value))
        }
    }
}
