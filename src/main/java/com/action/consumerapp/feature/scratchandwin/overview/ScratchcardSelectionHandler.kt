/*
 * Callback for the how-does-it-work action: it takes the campaign end date string and navigates
 * from the overview fragment to HowDoesItWorkAction carrying that date.
 */
package com.action.consumerapp.feature.scratchandwin.overview

import app.scratchcard.overview.ScratchcardNavigation
import util.FragmentUtils

class ScratchcardSelectionHandler(
    private val fragment: ScratchcardOverviewFragment,
) : (String) -> Unit {
    override fun invoke(endDate: String) {
        FragmentUtils.navigate(
            fragment,
            ScratchcardNavigation.HowDoesItWorkAction(
                campaignEndDate = endDate
            )
        )
    }
}
