/*
 * Calls the fragment's dismissDialog(false, false), then its onDismissed callback, which is
 * skipped when null.
 */
package com.action.consumerapp.feature.start.featureintroduction

class FeatureIntroductionDismissAction(
    val fragment: FeatureIntroductionProductScannerDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialog(false, false)
        val onDismissed = fragment.onDismissed
        if (onDismissed != null) {
            onDismissed.invoke()
        }
    }
}
