/*
 * Shows a bottom sheet drawn with Compose that lists the product USP strings and an optional long
 * description, both taken from the navigation arguments and parsed as HTML before display. The
 * sheet reports a screen event to analytics each time it resumes.
 */
package com.action.consumerapp.feature.pdp.specifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsDispatcher
import analytics2.AnalyticsEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.inject
import extensions.parseHtml

class ProductDescriptionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object;

    /**
     * Each fragment instance keeps its own dispatcher for screen events.
     */
    private val eventDispatcher = AnalyticsDispatcher()

    private val viewModel: app.pdp.sheet.ProductDescriptionSheetArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            // Every USP string is parsed separately. A null longDescription stays null and is
            // passed on as the footer.
            val usps = viewModel.usps.toList().map { text -> text.parseHtml() }
            val longDescription = viewModel.longDescription?.parseHtml()
            app.ui.product.ProductUspList(
                usps = usps,
                footer = longDescription,
                onDownArrowClick = ::dismiss
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Sent from onResume, so the event is reported again each time the sheet comes back to the
        // foreground, not only when it is first created.
        dispatchEvent(AnalyticsEvent.Screen.ProductDescription)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inject()
    }

    /**
     * No caller here passes a fragment, so it stays null.
     */
    private fun dispatchEvent(screen: AnalyticsEvent.Screen, fragment: Fragment? = null) {
        eventDispatcher.dispatchScreen(screen, fragment)
    }
}
