/*
 * Supplies the centred mint message text used as the expandable body of the location permission
 * popup.
 */
package app.onboarding

import app.theme.ColorPalette
import app.theme.TextStyles
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.action.consumerapp.R

object LocationPermissionComposables {

    /**
     * A lambda value rather than a function, so the screen can pass it straight as
     * expandableContent.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.onboarding_location_permission_message),
            textAlign = TextAlign.Center,
            style = TextStyles.titleLarge.copy(
                color = ColorPalette.colorMint,
            ),
        )
    }
}
