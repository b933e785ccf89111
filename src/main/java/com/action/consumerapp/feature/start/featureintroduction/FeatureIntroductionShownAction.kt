package com.action.consumerapp.feature.start.featureintroduction

import androidx.compose.ui.platform.ComposeView

class FeatureIntroductionShownAction(
    val fragment: FeatureIntroductionProductScannerDialogFragment,
    val view: ComposeView,
) : () -> Unit {
    override fun invoke() {
        val onShown = fragment.onShown
        if (onShown != null) {
            onShown.invoke()
        }
        // The dialog closes 200 ms later on this view's queue, after the caller's callback has
        // returned.
        view.postDelayed({ fragment.dismissDialog(true, false) }, 200L)
    }
}
