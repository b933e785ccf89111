/*
 * Draws the check-inbox top bar, teal with white content, with a close button. Its click runs
 * CheckInboxBackHandler, so closing acts like a system back press.
 */
package app.clicklisteners

import androidx.compose.runtime.Composable
import app.composables.TopBar
import app.theme.ColorPalette
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.entry.CheckInboxFragment

@Composable
internal fun CheckInboxTopBarContent(
    fragment: CheckInboxFragment
) {
    TopBar(
        backgroundColor = ColorPalette.colorTeal,
        contentColor = ColorPalette.colorWhite,
        navigationButton = TopBarNavigationButton.CLOSE,
        onNavigationClick = CheckInboxBackHandler(fragment)
    )
}
