/*
 * Login button handler: runs the caller's callback, then casts the stored state to content and
 * dismisses the dialog with true.
 */
package calvator

import app.ui.list2.CalvaTorUiModel
import screenstate.ScreenState

class LoginClickAction(
    val onLoginClick:() -> Unit,
    val viewModel:CalvaTorViewModel,
    val state:ScreenState<CalvaTorUiModel>
): () -> Unit {
    override fun invoke() {
        onLoginClick()
        viewModel.onDismissGalveVikDialog(state as ScreenState.ScreenStateContent<CalvaTorUiModel>,true)
    }
}
