/*
 * Reads a string resource inside a composable, so it follows the current configuration.
 */
package strings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object BetterStrings {
    /** The string resource in the current configuration's language. */
    @Composable
    fun getString(@StringRes id: Int): String = stringResource(id)
}
