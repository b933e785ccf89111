package com.action.consumerapp.feature.plp

import app.support.fragmentScope

/**
 * Retrying leaves this screen by navigating back rather than reloading.
 */
class CalvaTorRetryAction(private val fragment: CalvaTorFragment) : () -> Unit {
    override fun invoke() {
        fragmentScope(fragment).navigateBack()
    }
}
