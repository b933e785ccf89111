/*
 * Shows a product list in Compose, built from navigation arguments. Its back, product, login and
 * register callbacks are small action objects that each hold this fragment and navigate from it.
 * onResume reports the ProductList screen to the survey tracker every time the fragment returns to
 * the foreground.
 */
package com.action.consumerapp.feature.plp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import calvator.CalvaTorFragmentArgs
import calvator.ProductListerScreen
import shoppinglist.ProductTrackingInformation

class CalvaTorFragment : Fragment() {
    private val fragmentNavigator = SurveyTracker()
    /**
     * The arguments are read lazily from the fragment's arguments bundle on first access, which
     * happens inside setContent.
     */
    private val navArgs by navArgs<CalvaTorFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        return ComposeView(requireContext()).apply {
            setContent {
                // The title may be null: the tracking list name gets it unchanged, while the
                // displayed title falls back to an empty string.
                ProductListerScreen(
                    trackingInfo = ProductTrackingInformation(
                        screen = AnalyticsEvent.Screen.ProductList,
                        listName = navArgs.title),
                    contentReferenceId = navArgs.contentReferenceId,
                    title = navArgs.title ?: "",
                    onBackClick = CalvaTorRetryAction(fragment = this@CalvaTorFragment),
                    onProductClick = ProductClickHandler(fragment = this@CalvaTorFragment),
                    onLoginClick = ShoppingListLoginAction(fragment = this@CalvaTorFragment),
                    onRegisterClick = LoginPromptAction(fragment = this@CalvaTorFragment)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is called on each resume, so the survey check repeats when the user returns to this
        // list.
        navigate(screen = AnalyticsEvent.Screen.ProductList, fragment = null)
    }

    fun navigate(screen: AnalyticsEvent.Screen, fragment: Fragment?) {
        fragmentNavigator.showSurvey(screen = screen, fragment = fragment)
    }
}
