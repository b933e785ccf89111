/*
 * Callback that passes the overview fragment's context to ContextUtils.launch; requireContext
 * throws when the fragment is detached.
 */
package com.action.consumerapp.feature.scratchandwin.overview

import helpers.ContextUtils

class FragmentContextCheck(private val fragment: ScratchcardOverviewFragment) : () -> Unit {
    override fun invoke() {
        ContextUtils.launch(fragment.requireContext())
    }
}
