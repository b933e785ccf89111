/*
 * Draws a flat app bar with an optional centered title, an optional leading navigation icon and
 * trailing actions supplied by the caller, plus an icon-button helper for those actions. The title
 * and the button row are stacked in one Box, so the title is centered on the whole bar rather than
 * on the space left between buttons. Each menu button stores its TopBarMenuButton value in a
 * custom semantics property. When no click handler is given, both composables fall back to the
 * shared no-op objects.
 */
package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import com.action.consumerapp.components.topbar.TopBarMenuButton
import com.action.consumerapp.components.topbar.TopBarNavigationButton

/**
 * Semantics key under which a menu button exposes its action object, so the action can be read
 * back from the semantics tree.
 */
val menuIconKey =
    SemanticsPropertyKey<TopBarMenuButton>("TopBarMenuButton")
/**
 * Delegated through menuIconKey, so a semantics block can simply assign menuIcon = action.
 */
var SemanticsPropertyReceiver.menuIcon by menuIconKey

@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    backgroundColor: Color = ColorPalette.colorWhite,
    contentColor: Color = ColorPalette.colorNavy,
    navigationButton: TopBarNavigationButton? = null,
    onNavigationClick: () -> Unit = EmptyNavigationAction,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Zero elevation keeps the bar flat, with no shadow beneath it.
    TopAppBar(
        modifier = modifier,
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        // The Box layers the title beneath the row, and the row is drawn second, so where they
        // overlap the buttons sit on top of the title.
        Box {
            // A null title draws nothing here, leaving only the row.
            title?.let {
                // Title is centered; the start inset leaves room for the navigation button
                Text(
                    title,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = if (navigationButton == null) 8.dp else 46.dp),
                    color = contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.heading1
                )
            }
            // Full width lets the weighted Spacer push the actions to the far end.
            Row(modifier = Modifier.fillMaxWidth()) {
                // Without a navigation button no IconButton exists, so onNavigationClick can never
                // fire.
                navigationButton?.let {
                    IconButton(
                        onClick = onNavigationClick,
                        modifier = Modifier.testTag("navigationButton")
                    ) {
                        Icon(
                            painter = painterResource(id = it.iconRes),
                            contentDescription = stringResource(id = it.contentDescriptionRes),
                            tint = contentColor
                        )
                    }
                }
                // Takes all leftover width, so the actions stay end-aligned whether or not a
                // navigation button is present.
                Spacer(modifier = Modifier.weight(1f))
                // Actions run in RowScope, so callers can use weight or vertical alignment inside
                // the row.
                actions()
            }
        }
    }
}

/**
 * Icon button for a single TopBar action. It carries its action object in semantics.
 */
@Composable
fun TopBarMenuButton(
    action: TopBarMenuButton,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = EmptyClickAction,
    tint: Color = ColorPalette.colorNavy
) {
    // Every menu button gets the same test tag, so buttons can only be told apart by the menuIcon
    // property.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .testTag("TT_TOPBAR_ICON_BUTTON")
            .semantics(mergeDescendants = false) {
                menuIcon = action
            }
    ) {
        // The accessibility text comes from the action's labelRes, whereas the navigation icon
        // uses contentDescriptionRes.
        Icon(
            painter = painterResource(id = action.iconRes),
            contentDescription = stringResource(id = action.labelRes),
            modifier = Modifier.testTag("TT_NOTIFICATION_TOGGLE_ICON"),
            tint = tint
        )
    }
}
