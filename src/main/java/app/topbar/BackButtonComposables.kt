/*
 * Provides a shared navy back-arrow icon with a localized accessibility label, for use as
 * IconButton content.
 */
package app.topbar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.ColorPalette
import com.action.consumerapp.R

object BackButtonComposables {

    /**
     * A lambda value, so it can be passed directly as a content slot.
     */
    val backButtonContent: @Composable() () -> Unit = {
        val contentDescription = stringResource(R.string.back_a11y_description)
        Icon(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = contentDescription,
            tint = ColorPalette.colorNavy
        )
    }
}
