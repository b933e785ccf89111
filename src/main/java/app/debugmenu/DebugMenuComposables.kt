/*
 * Shared composable lambda that shows the localized change-environment confirmation title as a
 * centered heading across the full width.
 */
package app.debugmenu

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.TextStyles
import com.action.consumerapp.R

internal object DebugMenuComposables {

    val debugMenuComposable: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.debug_menu_change_environment_confirmation_title),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyles.heading2
        )
    }
}
