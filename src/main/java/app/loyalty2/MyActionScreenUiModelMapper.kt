/*
 * Turns the login state and the current menu items into the MenuState that My Action draws, adding
 * the app version to every case.
 */
package app.loyalty2

import app.myaction.MenuState
import app.settings.menu.MenuItem
import app.util.ResourceProvider
import opening.hours.OpeningHoursLookup
import java.time.LocalTime

/**
 * Builds My Action's page from the login state and the menu items. A signed-in member without a
 * card to show is greeted by name for the time of day instead.
 */
class MyActionScreenUiModelMapper(
    private val resourceProvider: ResourceProvider,
    private val openingHoursLookup: OpeningHoursLookup,
) {

    fun toMenuState(loginState: LoginState, items: List<MenuItem>): MenuState = when (loginState) {
        is LoginState.LoggedInWithProfile -> with(loginState.profile) {
            // A greeting is built only when the profile has no loyalty card, so the card and the
            // greeting are never set together.
            val greeting = if (loyaltyCard == null) {
                // The time of day picks the greeting resource through OpeningHoursLookup, and the
                // first name fills it in. Because it reads the device clock at mapping time, the
                // same profile can map to a different greeting later in the day.
                resourceProvider.format(openingHoursLookup.findByTime(LocalTime.now()).nameGreetingRes, firstName)
            } else {
                null
            }
            MenuState.LoggedInWithProfile(firstName, greeting, loyaltyCard, items, VERSION_NAME, VERSION_CODE)
        }
        is LoginState.LoggedInWithLocalProfile -> MenuState.LoggedInWithLocalProfile(
            loginState.localProfile?.firstName.orEmpty(),
            loginState.localProfile?.loyaltyCard,
            items,
            VERSION_NAME,
            VERSION_CODE,
        )
        // Both states without a session share the logged-out page with no header data.
        LoginState.LoggedOut, LoginState.Anonymous -> MenuState.LoggedOut(items, VERSION_NAME, VERSION_CODE)
    }

    private companion object {
        // The app's version as the manifest gives it.
        const val VERSION_NAME = "1.36.2"
        const val VERSION_CODE = 1
    }
}
