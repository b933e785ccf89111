/*
 * Maps the session state to the login state shown on screen and builds display models for
 * logged-in users. Both profile paths build their loyalty card through a LoyaltyCardUiModelMapper,
 * so the loyalty card feature flag applies to local and full profiles alike.
 */
package app.profile

import app.loyalty2.LoginState
import app.profile2.SessionState
import app.util.DateFormatter.Format

class ProfileResultMapper(
    private val profileUiModelMapper: ProfileUiModelMapper,
    private val localProfileUiModelMapper: LocalProfileUiModelMapper
) {
    fun toUiState(profileResult: SessionState): LoginState =
        when (profileResult) {
            SessionState.LoggedOut -> LoginState.LoggedOut
            is SessionState.LoggedInWithLocalProfile -> {
                val profile = profileResult.localProfile
                // A local profile without a first name gives LoggedInWithLocalProfile(null). A
                // missing card gives a null loyaltyCard, and the card mapper runs only when a card
                // exists.
                val uiModel = profile.firstName?.let { name ->
                    LocalProfileUiModel(
                        firstName = name,
                        loyaltyCard = profile.loyaltyCard?.let { localProfileUiModelMapper.loyaltyCardUiModelMapper.toUiModel(it) }
                    )
                }
                LoginState.LoggedInWithLocalProfile(uiModel)
            }
            // Initial is shown as Anonymous, which is kept apart from the explicit LoggedOut
            // state.
            SessionState.Initial -> LoginState.Anonymous
            is SessionState.LoggedInWithProfile -> {
                val profile = profileResult.profile
                val profileUiModel = ProfileUiModel(
                    firstName = profile.firstName,
                    lastName = profile.lastName,
                    email = profile.email,
                    birthDate = profileUiModelMapper.dateFormatter.format(profile.birthDate, Format.DAY_MONTH_YEAR),
                    loyaltyCard = profileUiModelMapper.loyaltyCardUiModelMapper.toUiModel(profile.loyaltyCard)
                )
                LoginState.LoggedInWithProfile(profileUiModel)
            }
        }
}
