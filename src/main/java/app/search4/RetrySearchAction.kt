/*
 * Retries the search after an error by assigning the input's text to itself while keeping the
 * cursor selection, then dismisses and clears the snackbar and resets the error flag to false.
 */
package app.search4

import com.action.consumerapp.feature.search.ProductSearchFragment
import kotlin.jvm.internal.Lambda

class RetrySearchAction(private val fragment: ProductSearchFragment) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.binding.productSearchInput.apply {
            val selectionStart = selectionStart
            val selectionEnd = selectionEnd
            text = text
            setSelection(selectionStart, selectionEnd)
        }

        fragment.snackbar?.dismiss()
        fragment.snackbar = null
        fragment.viewModel.mutableSearchError.setValue(false)
    }
}
