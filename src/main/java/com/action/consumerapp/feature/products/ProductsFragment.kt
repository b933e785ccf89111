/*
 * Shows the products screen as a Compose view. onCreateView hands the Koin-provided
 * ProductsViewModel to ProductsContent along with three callbacks. Each callback navigates through
 * the fragment's NavController to the search, scanner or chosen category screen. Each time the
 * fragment starts, onStart sets the status bar colour and passes the Products screen event, with
 * this fragment, to the SurveyTracker held in navigator.
 */
package com.action.consumerapp.feature.products

import analytics2.AnalyticsEvent
import analytics2.SurveyTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import statusbar.setStatusBarColorForFragment
import app.ui.products.ProductsContent
import app.ui.products.ProductsDirections
import app.ui.products.ProductsViewModel
import com.action.consumerapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductsFragment : Fragment() {

    private val navigator = SurveyTracker()
    /**
     * Koin resolves this lazily on first access and scopes it to this fragment, so the same
     * instance survives configuration changes.
     */
    private val viewModel by viewModel<ProductsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ProductsContent(
                    viewModel = viewModel,
                    onSearchClick = { findNavController().navigate(ProductsDirections.productSearchAction()) },
                    onScanClick = { findNavController().navigate(ProductsDirections.productScannerAction()) },
                    onCategoryClick = { category ->
                        findNavController().navigate(
                            ProductsDirections.ProductCategoryAction(category)
                        )
                    }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setStatusBarColorForFragment(R.color.white)
        navigator.showSurvey(AnalyticsEvent.Screen.Products, this)
    }
}
