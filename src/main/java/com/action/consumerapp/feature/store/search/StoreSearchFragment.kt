/*
 * Hosts the Compose StoreSearchScreen in a fragment and maps its two callbacks to navigation. Back
 * navigates up. Tapping a store's favorite opens store details with a starting point that records
 * the search term, STORE_SEARCH as the opening screen, and the flow-start screen taken from this
 * fragment's navigation arguments.
 */
package com.action.consumerapp.feature.store.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.w_2
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.store.search.StoreSearchFragmentArgs
import app.store.search.StoreSearchFragmentDirections
import app.store.search.StoreSearchScreen
import com.action.consumerapp.feature.store.details.StoreDetailsStartingPoint
import com.action.consumerapp.feature.store.details.StoreDetailsStartingScreen
import app.navigation.navigate
class StoreSearchFragment : Fragment() {

    /**
     * Despite its name, this holds the fragment's navigation arguments. navArgs reads them lazily,
     * so the bundle is first parsed when a favorite click reads flowStartedScreen.
     */
    private val viewModel: StoreSearchFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Inside apply, this is the ComposeView. The back callback passes it to w_2.r and
                // calls navigateUp on the result, while the favorite callback names
                // this@StoreSearchFragment to navigate from the fragment.
                StoreSearchScreen(
                    onBackClick = { w_2.r(this).navigateUp() },
                    onFavoriteClick = { store, searchTerm ->
                        this@StoreSearchFragment.navigate(
                            StoreSearchFragmentDirections.StoreDetailsAction(
                                storeId = store.id,
                                startingPoint = StoreDetailsStartingPoint(
                                    searchTerm = searchTerm,
                                    openedFromScreen = StoreDetailsStartingScreen.STORE_SEARCH,
                                    flowStartedScreen = viewModel.flowStartedScreen,
                                    null
                                )
                            )
                        )
                    }
                )
            }
        }
    }
}
