/*
 * Dismiss button handler: casts the stored state to content and dismisses the dialog with false,
 * calling no navigation callback.
 */
package calvator

import app.ui.list2.CalvaTorUiModel
import screenstate.ScreenState

class ShoppingListDismissAction(
    val viewModel:CalvaTorViewModel,
    val state:ScreenState<CalvaTorUiModel>
): () -> Unit {
    override fun invoke() {
        viewModel.onDismissGalveVikDialog(state as ScreenState.ScreenStateContent<CalvaTorUiModel>,false)
    }
}
