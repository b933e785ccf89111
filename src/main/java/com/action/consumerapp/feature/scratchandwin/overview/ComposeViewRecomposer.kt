/*
 * Does the same as ComposeViewInvalidator: passes the held ComposeView to w_2.r, then calls
 * navigateUp.
 */
package com.action.consumerapp.feature.scratchandwin.overview

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.w_2

class ComposeViewRecomposer(private val composeView: ComposeView) : () -> Unit {
    override fun invoke() {
        w_2.r(composeView).navigateUp()
    }

}
