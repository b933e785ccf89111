/*
 * Emits the search button and then the scan top bar menu button, both tinted white, laid out by
 * the caller's container.
 */
package app.composables

import androidx.compose.runtime.Composable
import app.theme.ColorPalette
import app.topbar.TopBarAction

@Composable
fun TopBarContent() {
    TopBarMenuButton(
        action = TopBarAction.SEARCH,
        tint = ColorPalette.colorWhite
    )
    TopBarMenuButton(
        action = TopBarAction.SCAN,
        tint = ColorPalette.colorWhite
    )
}
