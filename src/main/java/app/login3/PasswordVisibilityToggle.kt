/*
 * Function object that flips a shared boolean state each time it is invoked.
 */
package app.login3

import androidx.compose.runtime.MutableState

class PasswordVisibilityToggle(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
