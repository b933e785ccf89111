/*
 * Supplies a shared callback that ignores every TextFieldValue, outlinedTextField's default
 * onValueChange.
 */
package app.login3

import androidx.compose.ui.text.input.TextFieldValue

internal object NoOpValueCallback : (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) {
        // No-op
    }
}
