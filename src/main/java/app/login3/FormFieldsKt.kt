/*
 * Draws a single-line text field with a placeholder and a trailing slot. outlinedTextField keeps
 * its text in a MutableState, which the caller can supply or which is otherwise remembered
 * locally. Every edit goes through a proxy that first writes that state and then forwards the
 * value to onValueChange. The placeholder shows while the text is empty. The trailing slot shows
 * either a progress indicator or a clear button, and the clear button empties the state and
 * reports the empty value the same way.
 */
package app.login3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles

/**
 * Shared placeholder look: heading4 in lilac, kept to a single line.
 */
@Composable
fun placeholderText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        maxLines = 1,
        style = TextStyles.heading4.copy(color = ColorPalette.colorLilac),
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun outlinedTextField(
    placeholder: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    textState: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue()) },
    onValueChange: (TextFieldValue) -> Unit = NoOpValueCallback,
    focusRequester: FocusRequester = FocusRequester(),
) {
    // Delegating to textState means reads track that state and writes go straight into it, so a
    // caller holding the same MutableState sees both edits and clears.
    var value by textState
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorPalette.colorFieldBackground),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The placeholder is the Box's first child, so the Row composed after it is drawn on top
        // of it within the same centered-start area.
        if (value.text.isEmpty()) {
            placeholderText(placeholder, Modifier.padding(horizontal = 8.dp))
        }
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val softwareKeyboardController = LocalSoftwareKeyboardController.current
            // Done on the soft keyboard only hides the keyboard; when no controller is available
            // the action does nothing.
            val keyboardAction: KeyboardActionScope.() -> Unit = remember(softwareKeyboardController) {
                {
                    softwareKeyboardController?.hide()
                }
            }
            // Remembered per textState and onValueChange, so the lambda is rebuilt only when
            // either changes; the state is written before the callback runs, so the callback
            // already finds the new value in textState.
            val onValueChangeProxy = remember(textState, onValueChange) {
                { newValue: TextFieldValue ->
                    value = newValue
                    onValueChange(newValue)
                }
            }
            // weight(1f) gives the text field all the width the 48.dp trailing slot leaves, and
            // the decorationBox draws only the raw input with nothing around it.
            BasicTextField(
                value = value,
                onValueChange = onValueChangeProxy,
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .weight(1f),
                textStyle = TextStyles.heading4.copy(color = ColorPalette.colorText),
                keyboardActions = KeyboardActions(
                    onDone = keyboardAction
                ),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(ColorPalette.colorAccent),
                decorationBox = { innerTextField -> innerTextField() },
            )
            // While enabled a progress indicator is shown; otherwise a clear button once text is entered.
            if (enabled) {
                Column(
                    modifier = Modifier.size(48.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = ColorPalette.colorAccent,
                    )
                }
            } else if (value.text.isNotEmpty()) {
                // Clearing builds an empty TextFieldValue with the cursor at 0, then performs the
                // same state write and callback as the proxy.
                IconButton(
                    onClick = {
                        val cleared = TextFieldValue()
                        value = cleared
                        onValueChange(cleared)
                    },
                    modifier = Modifier.size(48.dp),
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}
