/*
 * Click callback for a scratchcard prize: it takes the prize's id and navigates from the overview
 * fragment to the detail action built from that id.
 */
package com.action.consumerapp.feature.scratchandwin.overview

import app.scratchcard.overview.ScratchcardNavigation
import scratchcard2.ScratchcardPrize
import util.FragmentUtils

class ScratchcardIdSelectionHandler(private val fragment: ScratchcardOverviewFragment) : (ScratchcardPrize) -> Unit {

    override fun invoke(scratchcard: ScratchcardPrize) {
        val scratchcardId = scratchcard.id
        val dest =
            ScratchcardNavigation.ScratchcardDetailAction(id = scratchcardId)
        FragmentUtils.navigate(fragment, dest)
    }
}
