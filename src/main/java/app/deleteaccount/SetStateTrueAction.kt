/*
 * A reusable callable that sets the given Boolean state to true each time it is invoked.
 */
package app.deleteaccount

import androidx.compose.runtime.MutableState

class SetStateTrueAction(
    val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
