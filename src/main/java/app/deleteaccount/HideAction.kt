/*
 * Like DismissAction, invoking it only sets the visibility flag to false.
 */
package app.deleteaccount

import androidx.compose.runtime.MutableState

class HideAction(private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
