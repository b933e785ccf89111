/*
 * Lists the user's receipts in a recycler view and reloads them through the view model on
 * pull-to-refresh. onViewCreated builds a fresh adapter whose click handler holds this fragment,
 * and attaches a scroll listener that is given the fragment and the recycler view. It then hands
 * the view model's state, failure and navigation streams to observer objects that also receive the
 * fragment. Because adapter and snackbar are nulled in onDestroyView, any code using them must
 * expect null when no view exists.
 */
package com.action.consumerapp.feature.receipts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import statusbar.setStatusBarColor
import analytics2.AnalyticsEvent as Navigation
import app.navigation.NavigationHelper
import app.receipts.ErrorObserver
import app.receipts.OpenReceiptLambda
import app.receipts.ReceiptOverviewAdapter
import app.receipts.ReceiptOverviewHolder as ReceiptOverviewScrollListener
import app.receipts.ReceiptOverviewViewModel
import app.receipts.ScreenContent
import app.receipts.StateObserver
import app.receipts.SwipeRefreshObserver
import app.shoppinglist3.observe
import by.kirich1409.viewbindingdelegate.viewBinding
import com.action.consumerapp.R
import com.action.consumerapp.databinding.FragmentReceiptOverviewBinding
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiptOverviewFragment : Fragment(R.layout.fragment_receipt_overview) {

    private val navigationHelper = NavigationHelper()
    internal val binding by viewBinding<FragmentReceiptOverviewBinding>()
    internal val viewModel: ReceiptOverviewViewModel by viewModel()
    /**
     * Kept only while the view exists; onDestroyView clears it.
     */
    var snackbar: Snackbar? = null

    var adapter: ReceiptOverviewAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        snackbar = null
    }

    override fun onResume() {
        super.onResume()
        navigate(Navigation.Screen.ReceiptsOverview, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.white)
        // Created anew for each view, because onDestroyView nulls the previous one.
        adapter = ReceiptOverviewAdapter(OpenReceiptLambda(this))
        binding.apply {
            toolbar.setContent {
                ScreenContent(R.color.white, this@ReceiptOverviewFragment)
            }
            recyclerView.apply {
                // The qualified name picks the fragment's field rather than the RecyclerView's own
                // adapter property inside apply; the !! holds because the field was set just
                // above.
                adapter = this@ReceiptOverviewFragment.adapter!!
                addOnScrollListener(ReceiptOverviewScrollListener(this@ReceiptOverviewFragment, this))
            }
            // Pull-to-refresh is the only place this fragment reloads the first page.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.loadReceipts()
            }
        }
        // Reading value forces the lazy state holder to be created here, at the latest, before it
        // is observed.
        observe(viewModel.uiStateLazy.value, StateObserver(this))
        observe(viewModel.failure, SwipeRefreshObserver(this))
        observe(viewModel.navigation, ErrorObserver(this))
    }

    fun navigate(screen: Navigation.Screen, fragment: Fragment?) {
        navigationHelper.navigate(screen, fragment)
    }

}
