/*
 * Renders the view model's UI state on the fragment. Loading only hides the error view. Content
 * hides the loading indicator and the error view, then submits the items to the adapter. Error
 * hides the indicator and shows the error view.
 */
package app.start

import com.action.consumerapp.feature.start.StartFragment

class StartViewStateHandler(private val fragment: StartFragment) : (StartViewModel.UiState) -> Unit {
    override fun invoke(view: StartViewModel.UiState) {
        when (view) {
            is StartViewModel.UiState.Loading -> {
                fragment.updateErrorView(false)
            }

            is StartViewModel.UiState.Content -> {
                fragment.binding.loadingIndicator.hide()

                fragment.updateErrorView(false)

                fragment.adapter!!.submitList(view.items)
            }

            is StartViewModel.UiState.Error -> {
                fragment.binding.loadingIndicator.hide()
                fragment.updateErrorView(true)
            }
        }
    }
}
