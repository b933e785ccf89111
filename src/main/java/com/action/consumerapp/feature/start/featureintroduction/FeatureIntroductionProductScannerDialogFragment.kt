/*
 * Shows the scanner introduction in a Compose view and routes its two callbacks into action
 * objects that hold this fragment. Opening the scanner calls onShown, then calls
 * dismissDialog(true, false) 200 ms later. Dismissing calls dismissDialog(false, false), then
 * onDismissed.
 */
package com.action.consumerapp.feature.start.featureintroduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.intro.showScannerIntro
import app.ui.recycler.BaseFragment

class FeatureIntroductionProductScannerDialogFragment : BaseFragment() {
    /**
     * Both hooks are read only when an action runs, so they may be assigned any time before that;
     * a null hook is skipped.
     */
    var onShown: Function0<Unit>? = null
    var onDismissed: Function0<Unit>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                showScannerIntro(
                    onOpenScanner = FeatureIntroductionShownAction(
                        fragment = this@FeatureIntroductionProductScannerDialogFragment,
                        view = this,
                    ),
                    onDismiss = FeatureIntroductionDismissAction(
                        fragment = this@FeatureIntroductionProductScannerDialogFragment,
                    ),
                )
            }
        }
    }
}
