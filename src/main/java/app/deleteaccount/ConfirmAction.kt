/*
 * Clears the shared visibility flag first, then runs the confirm callback.
 */
package app.deleteaccount

import androidx.compose.runtime.MutableState

class ConfirmAction(
    private val visible: MutableState<Boolean>,
    val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        visible.value = false
        onConfirm()
    }
}
