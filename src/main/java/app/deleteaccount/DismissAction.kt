/*
 * Invoking it only sets the shared visibility flag to false.
 */
package app.deleteaccount

import androidx.compose.runtime.MutableState

class DismissAction(private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
