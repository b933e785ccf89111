/*
 * Draws the top bar with the localized title and, when bellOn is non-null, a notification bell
 * whose icon shows whether notifications are on. A null bellOn hides the bell; the click callback
 * defaults to doing nothing.
 */
package app.pribevik.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.composables.TopBar
import app.composables.TopBarMenuButton
import app.theme.ColorPalette
import app.topbar.TopBarAction
import com.action.consumerapp.R

@Composable
internal fun PribevikScreen(
    backgroundColor: Color,
    iconColor: Color,
    bellOn: Boolean?,
    onNotificationBellClick: () -> Unit = {},
) {
    // iconColor tints the bar content, but the bell always uses a fixed white tint.
    TopBar(
        title = stringResource(id = R.string.pribevik_title),
        contentColor = iconColor,
        backgroundColor = backgroundColor,
        actions = {
            bellOn?.let { isOn ->
                TopBarMenuButton(
                    action =
                        if (isOn) {
                            TopBarAction.WEEK_DEALS_NOTIFICATION_ON
                        } else {
                            TopBarAction.WEEK_DEALS_NOTIFICATION_OFF
                        },
                    onClick = onNotificationBellClick,
                    tint = ColorPalette.colorWhite,
                )
            }
        },
    )
}
