package com.action.consumerapp.feature.store.details

import androidx.navigation.fragment.findNavController
import com.action.consumerapp.R

/**
 * Pops the back stack to the screen on which the store details flow was started.
 */
class StoreDetailsFlowStartNavigation(val fragment: StoreDetailsBottomSheetDialogFragment) :
    () -> Unit {
    override fun invoke() {
        // The target is chosen by flowStartedScreen, not openedFromScreen.
        when (fragment.args.startingPoint.flowStartedScreen) {
            StoreDetailsStartingScreen.MY_ACTION -> {
                fragment.findNavController()
                    .popBackStack(R.id.myActionFragment, false)
            }

            StoreDetailsStartingScreen.PRODUCT_DETAILS -> {
                fragment.findNavController()
                    .popBackStack(R.id.productDetailsFragment, false)
            }

            StoreDetailsStartingScreen.STORE_SEARCH -> {
                // no navigation for this screen
            }
        }
    }
}
