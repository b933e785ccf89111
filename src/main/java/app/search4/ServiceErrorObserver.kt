/*
 * When the service error flag turns true, shows an error snackbar with a retry action and hides
 * the no-results view; a false value changes nothing.
 */
package app.search4

import android.view.View
import com.action.consumerapp.R
import com.action.consumerapp.feature.search.ProductSearchFragment
import kotlin.jvm.internal.Lambda
import snackbar.SnackBarType
import snackbar.showSnackbar

internal class ServiceErrorObserver(private val fragment: ProductSearchFragment) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            val coordinatorLayout = fragment.binding.coordinator
            // The snackbar is stored on the fragment so that retry and the term and results
            // observers can dismiss it or check whether one is showing.
            fragment.snackbar = coordinatorLayout.showSnackbar(
                SnackBarType.ERROR,
                R.string.product_search_service_error_text,
                actionTextRes = R.string.toast_retry,
                actionClickListener = RetrySearchAction(fragment)
            )

            fragment.binding.productSearchNoResults.visibility = View.GONE
        }
    }
}
