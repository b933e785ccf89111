/*
 * Hosts the Compose PribevikScreen in a fragment and turns its three callbacks into navigation
 * actions run from this fragment. A product click passes the product code and whether the tab was
 * WeekSelection.NextWeek. Login and register both build loginRegisterAction from the starting
 * point the screen supplies, and login also passes pageId 1.
 */
package com.action.consumerapp.feature.pribevik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.pribevik.NavigationActions
import app.pribevik.PribevikScreen
import app.pribevik.ui.WeekSelection
import app.navigation.navigate
class PribevikFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built in code, so no layout is inflated. requireContext succeeds here because
        // the fragment is attached while its view is created.
        return ComposeView(requireContext()).apply {
            setContent {
                // Inside apply, this is the ComposeView, so each callback names
                // this@PribevikFragment to run navigate on the fragment instead.
                PribevikScreen(
                    onProductClick = { tab, product ->
                        this@PribevikFragment.navigate(
                            NavigationActions.ProductDetailsAction(
                                productCode = product.code,
                                isNextWeekdeal = tab is WeekSelection.NextWeek
                            )
                        )
                    },
                    onLoginClick = {
                        this@PribevikFragment.navigate(
                            NavigationActions.loginRegisterAction(
                                startingPoint = it,
                                pageId = 1
                            )
                        )
                    },
                    onRegisterClick = {
                        this@PribevikFragment.navigate(
                            NavigationActions.loginRegisterAction(
                                startingPoint = it
                            )
                        )
                    }
                )
            }
        }
    }
}
