/*
 * Function object that, when called, navigates from the gift card sheet along
 * R.id.missingDataAction, passing no arguments.
 */
package com.action.consumerapp.feature.scratchandwin.giftcard

import androidx.navigation.ActionOnlyNavDirections
import com.action.consumerapp.R
import util.FragmentUtils

class OpenMissingDataAction(private val fragment: GiftCardBottomSheetFragment) : () -> Unit {

    override fun invoke() {
        FragmentUtils.navigate(fragment, ActionOnlyNavDirections(R.id.missingDataAction))
    }
}
