package app.loyalty2

import app.profile.LocalProfileUiModel
import app.profile.ProfileUiModel

/**
 * The signed-in state as the screens show it (app.profile.ProfileResultMapper maps the session to
 * it). Anonymous is the state before a session is known.
 */
sealed class LoginState {
    object Anonymous : LoginState()
    object LoggedOut : LoginState()
    data class LoggedInWithLocalProfile(val localProfile: LocalProfileUiModel?) : LoginState()
    data class LoggedInWithProfile(val profile: ProfileUiModel) : LoginState()
}
