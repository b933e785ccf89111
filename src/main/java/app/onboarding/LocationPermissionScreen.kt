/*
 * Renders the location permission page by filling the shared PopupContent with a title, a
 * teal-backed image, accept and skip buttons, and the message from LocationPermissionComposables.
 * Both clicks go straight back to the caller.
 */
package app.onboarding

import app.theme.ColorPalette
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.action.consumerapp.R
import app.dialogs.PopupContent

@Composable
fun LocationPermissionScreen(
    onSkipClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
) {
    // Apart from the title, image, test tag and message, this matches the Bluetooth page,
    // including its sizes and padding.
    PopupContent(
        text = stringResource(id = R.string.onboarding_location_permission_title),
        modifier = Modifier.testTag("locationPermissionMultipleChoice"),
        imageResource = painterResource(id = R.drawable.img_location_permission),
        imageLeftPadding = 16.dp,
        imageWidth = 165.dp,
        imageBackgroundColor = ColorPalette.colorTeal,
        shape = androidx.compose.ui.graphics.RectangleShape,
        onPrimaryButtonClick = onPrimaryButtonClick,
        onTextButtonClick = { onSkipClick() },
        primaryButtonText = stringResource(id = R.string.onboarding_permission_accept_button),
        textButtonText = stringResource(id = R.string.onboarding_permission_skip_button),
        expandableContent = LocationPermissionComposables.content,
    )
}
