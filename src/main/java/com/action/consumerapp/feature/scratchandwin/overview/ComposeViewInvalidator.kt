/*
 * Callback that passes the held ComposeView to w_2.r and calls navigateUp on the result.
 */
package com.action.consumerapp.feature.scratchandwin.overview

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.w_2

class ComposeViewInvalidator(private val composeView: ComposeView) : () -> Unit{
    override fun invoke() {
        w_2.r(composeView).navigateUp()
    }
}
