/*
 * Holds one composable lambda that draws the clear-text icon tinted mint, with the search-clear
 * string as its content description.
 */
package app.login3

import app.theme.ColorPalette
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.action.consumerapp.R

object ClearIconContent {
    val instance: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_clear_text),
            contentDescription = stringResource(R.string.product_search_clear_search),
            tint = ColorPalette.colorMint,
        )
    }
}
