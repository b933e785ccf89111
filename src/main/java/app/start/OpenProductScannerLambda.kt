/*
 * Tracks a product scanner opened event first, and then navigates from the start fragment to the
 * product scanner.
 */
package app.start

import analytics2.AnalyticsEvent
import com.action.consumerapp.feature.start.StartFragment
import app.navigation.navigate

class OpenProductScannerLambda(private val fragment: StartFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.tracker.track(AnalyticsEvent.Event.ProductScannerOpened)
        fragment.navigate(StartFragmentDirections.actionProductScanner())
    }
}
