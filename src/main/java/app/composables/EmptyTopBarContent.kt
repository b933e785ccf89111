/*
 * Composable that emits no UI, leaving a top bar slot blank.
 */
package app.composables

import androidx.compose.runtime.Composable

@Composable
fun EmptyTopBarContent() {
}
