/*
 * Maps the login state to the welcome header through the cache's UI model mapper, passing the
 * login flag, first name and loyalty card.
 */
package app.home.state

import app.home.state.HomeState.Welcome
import app.loyalty2.LoginState

class WelcomeViewMapper(private val cache: StartComponentCache) {

    suspend operator fun invoke(state: LoginState): Welcome {
        val mapper = cache.startComponentUiModelMapper
        return when (state) {
            // Anonymous and logged-out users get the same header, with no name or card.
            LoginState.Anonymous,
            LoginState.LoggedOut ->
                mapper.buildWelcome(
                    isLoggedIn = false,
                    name = null,
                    loyaltyCard = null
                )

            is LoginState.LoggedInWithLocalProfile -> {
                // The local profile can be null, and then the header is built as logged in with no
                // name or card.
                val localProfile = state.localProfile
                mapper.buildWelcome(
                    isLoggedIn = true,
                    name = localProfile?.firstName,
                    loyaltyCard = localProfile?.loyaltyCard
                )
            }

            is LoginState.LoggedInWithProfile -> {
                val profile = state.profile
                mapper.buildWelcome(
                    isLoggedIn = true,
                    name = profile.firstName,
                    loyaltyCard = profile.loyaltyCard
                )
            }
        }
    }
}
