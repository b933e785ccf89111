/*
 * Fixes a modifier, title and click action at construction. Invoking the object inside composition
 * later draws LoggedOutView with them, passing onClickAction as onClick.
 */
package app.scan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Recomposes LoggedOutView with the captured arguments
internal class ScanScreenRecompose(
    private val modifier: Modifier,
    private val title: String,
    private val onClickAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        LoggedOutView(
            modifier = modifier,
            title = title,
            onClick = onClickAction
        )
    }
}
