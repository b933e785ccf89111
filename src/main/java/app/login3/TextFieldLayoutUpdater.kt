/*
 * Forwards everything to InputFieldSurface in a different order: text first, then the two
 * booleans, then inputText and the inner content last.
 */
package app.login3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun TextFieldLayoutUpdater(
    text: MutableState<Boolean>,
    inputText: MutableState<Boolean>,
    inner: @Composable () -> Unit,
    leadingVisible: Boolean,
    trailingVisible: Boolean
) {
    InputFieldSurface(
        text,
        leadingVisible,
        trailingVisible,
        inputText,
        inner
    )
}
