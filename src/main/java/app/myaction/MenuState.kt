/*
 * Defines the three My Action page states, each carrying the menu items and the app version.
 */
package app.myaction

import app.scan.ScanCode
import app.settings.menu.MenuItem

/**
 * What My Action shows: the header for the login state, the menu [items] and the app version.
 */
sealed class MenuState {
    /**
     * Declared on the base class, so the menu and version can be drawn without knowing which state
     * is shown.
     */
    abstract val items: List<MenuItem>
    abstract val versionName: String
    abstract val versionCode: Int

    /**
     * Carries no name or card, since there is no signed-in profile.
     */
    data class LoggedOut(
        override val items: List<MenuItem>,
        override val versionName: String,
        override val versionCode: Int,
    ) : MenuState()

    /** A [greeting] replaces the customer card; it is set only when there is no card to show. */
    data class LoggedInWithProfile(
        val firstName: String,
        val greeting: String?,
        val loyaltyCard: ScanCode?,
        override val items: List<MenuItem>,
        override val versionName: String,
        override val versionCode: Int,
    ) : MenuState()

    /**
     * Unlike the full profile, this state has no greeting.
     */
    data class LoggedInWithLocalProfile(
        val firstName: String,
        val loyaltyCard: ScanCode?,
        override val items: List<MenuItem>,
        override val versionName: String,
        override val versionCode: Int,
    ) : MenuState()
}
