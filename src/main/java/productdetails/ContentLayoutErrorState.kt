/*
 * Two ActionContentLayout extensions: one shows the error state with a retry action, the other
 * hides it.
 */
package productdetails

import android.view.View
import com.action.consumerapp.view.ActionContentLayout

/** The product details screen's names for ActionContentLayout's error state. */
internal fun ActionContentLayout.setOnRetry(onRetry: () -> Any?) = showError { onRetry() }

internal fun ActionContentLayout.hideError() {
    // Hides only the error view; the rest of the layout's state stays as it was.
    binding.errorView.visibility = View.GONE
}
