/*
 * Publishes a loaded state on the view model and makes the content visible.
 */
package productdetails

import app.events.fire
import productdetails.ProductDetailsViewModel.UiState

fun LoadedStateLambda(viewModel: ProductDetailsViewModel): suspend (UiState.Loaded) -> Unit = { state ->
    // Set when loading is retried after an error
    if (viewModel.hasLoadedOnce) {
        viewModel.retrySucceededEvent.fire()
        // Cleared here so the retry event fires only once for each retry.
        viewModel.hasLoadedOnce = false
    }
    viewModel.isContentVisible.value = true
    viewModel.uiState.value = state
}
