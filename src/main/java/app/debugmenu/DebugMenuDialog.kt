/*
 * Shows the debug menu by passing its three actions, in order, to TextOptionsRow.
 */
package app.debugmenu

import androidx.compose.runtime.Composable

@Composable
fun DebugMenuDialog(
    firstAction: () -> Unit,
    secondAction: () -> Unit,
    thirdAction: () -> Unit
) {
    TextOptionsRow(firstAction, secondAction, thirdAction)
}
