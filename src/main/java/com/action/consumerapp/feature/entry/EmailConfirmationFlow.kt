package com.action.consumerapp.feature.entry

import androidx.annotation.Keep

/**
 * DO NOT MAKE PRIVATE, USED IN NAVIGATION ARGS
 */
@Keep
enum class EmailConfirmationFlow {

    /**
     * Passed as a navigation argument, so constant names must match what the graph and callers
     * use.
     */
    REGISTER,
    FORGOT_PASSWORD,
    RESEND_VERIFICATION_EMAIL,

}
