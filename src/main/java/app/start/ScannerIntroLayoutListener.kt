/*
 * Shows the product scanner introduction dialog on the first layout change of the view it listens
 * to, but only if the start list is at the top. After showing it, the listener stores a seen flag
 * in preferences and tracks that the introduction was shown.
 */
package app.start

import android.view.View
import analytics2.AnalyticsEvent
import androidx.core.content.edit
import com.action.consumerapp.feature.start.StartFragment
import com.action.consumerapp.feature.start.featureintroduction.FeatureIntroductionProductScannerDialogFragment

class ScannerIntroLayoutListener(private val fragment: StartFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first means it runs once per registration, even when the list is
        // scrolled and nothing is shown.
        view.removeOnLayoutChangeListener(this)
        // Only show the introduction while the list is scrolled to the top
        if (fragment.binding.startRecyclerView.computeVerticalScrollOffset() == 0) {
            FeatureIntroductionProductScannerDialogFragment().apply {
                // Once the dialog is shown it opens the scanner, and on dismissal it hands over to
                // HelperTextLambda.
                onShown = OpenProductScannerLambda(fragment)
                onDismissed = HelperTextLambda(fragment)
            }.show(fragment.childFragmentManager, null)
            fragment.viewModel.apply {
                featureIntroductionPreferences.sharedPreferences.edit {
                    putBoolean("did_see_feature_introduction_product_scanner", true)
                }
                tracker.track(AnalyticsEvent.Event.FeatureIntroduction.ProductScannerShown)
            }
        }
    }
}
