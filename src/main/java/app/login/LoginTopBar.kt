/*
 * Draws the login top bar as a single chip showing the log-in/register link text, with a white
 * background and ivory content, and calls onBack when tapped.
 */
package app.login

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.ui.chip.textChip
import com.action.consumerapp.R
import t0.c1_2

class LoginTopBar(
    private val onBack: () -> Unit
) {

    /**
     * Must run inside composition, because stringResource resolves the text from the current
     * composition's resources.
     */
    @Composable
    fun TopBarContent(topBar: c1_2) {
        textChip(
            text = stringResource(id = R.string.log_in_register_link),
            modifier = Modifier.padding(horizontal = 16.dp),
            backgroundColor = ColorPalette.colorWhite,
            contentColor = ColorPalette.colorIvory,
            onClick = onBack
        )
    }
}
