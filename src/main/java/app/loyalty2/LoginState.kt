/*
 * Lists the four session states a screen can be in: two objects that carry no data and two data
 * classes that carry the profile to show once signed in.
 */
package app.loyalty2

import app.profile.LocalProfileUiModel
import app.profile.ProfileUiModel

/**
 * The session as the screens show it (ProfileResultMapper maps SessionState to it). A local
 * profile without a first name gives a null localProfile.
 */
sealed class LoginState {
    object Anonymous : LoginState()

    object LoggedOut : LoginState()

    data class LoggedInWithLocalProfile(val localProfile: LocalProfileUiModel?) : LoginState()

    data class LoggedInWithProfile(val profile: ProfileUiModel) : LoginState()
}
