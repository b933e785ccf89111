/*
 * Draws the navy eye icon for a password field, choosing the masked drawable while isVisible is
 * true and the unmasked one otherwise.
 */
package app.login3

import app.theme.ColorPalette
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.action.consumerapp.R

@Composable
fun PasswordVisibilityIcon(isVisible: MutableState<Boolean>) {
    Icon(
        painterResource(
            if (isVisible.value) R.drawable.ic_masked else R.drawable.ic_unmasked
        ),
        null,
        tint = ColorPalette.colorNavy,
    )
}
