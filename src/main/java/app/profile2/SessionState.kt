/*
 * Four session states; the two logged-in states carry a local or a full profile.
 */
package app.profile2

sealed class SessionState {
    object LoggedOut: SessionState()
    data class LoggedInWithLocalProfile(val localProfile: LocalProfile) : SessionState()
    data class LoggedInWithProfile(val profile: Profile): SessionState()
    object Initial : SessionState()
}
