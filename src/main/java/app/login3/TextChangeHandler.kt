/*
 * A semantics setText action that replaces the bound state with the given plain text and a
 * collapsed cursor at its end, for example "abc" gives selection 3..3.
 */
package app.login3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class TextChangeHandler(
    val textState: MutableState<TextFieldValue>
) : (AnnotatedString) -> Boolean {
    override fun invoke(event: AnnotatedString): Boolean {
        event.text.let { text ->
            val textLen = text.length
            textState.value = TextFieldValue(
                text = text,
                selection = TextRange(textLen, textLen)
            )
        }

        // Always reports the action as handled.
        return true
    }
}
