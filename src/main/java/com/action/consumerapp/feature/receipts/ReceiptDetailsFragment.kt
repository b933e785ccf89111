/*
 * Shows one receipt's product list, using a Koin view model built from the receipt id in the
 * navigation arguments. onViewCreated sets up the status bar, a Compose toolbar and the recycler
 * view. It then hands the view model's uiState and failure streams to renderer objects that
 * receive this fragment. The adapter is dropped in onDestroyView and rebuilt for each new view.
 */
package com.action.consumerapp.feature.receipts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import statusbar.setStatusBarColor
import analytics2.AnalyticsEvent as Navigation
import app.navigation.NavigationHelper
import app.receipts.ProductListAdapter
import app.receipts.ReceiptDetailsFragmentArgs
import app.receipts.ReceiptDetailsTopBar
import app.receipts.ReceiptDetailsViewModel
import app.receipts.ReceiptFailureObserver
import app.receipts.ReceiptStateRenderer
import app.shoppinglist3.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentReceiptDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ReceiptDetailsFragment : Fragment(R.layout.fragment_receipt_details) {

    private val navigationHelper = NavigationHelper()
    internal val binding by viewBinding<FragmentReceiptDetailsBinding>()
    private val args: ReceiptDetailsFragmentArgs by navArgs()
    /**
     * The receipt id is passed as a Koin parameter, so the view model is built for this one
     * receipt.
     */
    val viewModel: ReceiptDetailsViewModel by viewModel { parametersOf(args.receiptId) }
    var adapter: ProductListAdapter? = ProductListAdapter()

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter along with the view; onViewCreated creates a new one when it finds
        // null.
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        navigate(Navigation.Screen.ReceiptDetails, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.white)
        binding.toolbar.setContent {
            ReceiptDetailsTopBar(R.color.white, this)
        }
        if (adapter == null) adapter = ProductListAdapter()
        binding.productsRecyclerView.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            // The qualified name picks the fragment's field, because inside apply a bare adapter
            // means the RecyclerView's own property; the !! holds because the null check above has
            // just filled the field.
            adapter = this@ReceiptDetailsFragment.adapter!!
        }
        // The refresh layout stays in place, but pull-to-refresh is switched off on this screen.
        binding.swipeRefreshLayout.isEnabled = false
        observe(viewModel.uiState, ReceiptStateRenderer(this))
        observe(viewModel.failure, ReceiptFailureObserver(this))
    }

    fun navigate(screen: Navigation.Screen, fragment: Fragment?) {
        navigationHelper.navigate(screen, fragment)
    }

}
