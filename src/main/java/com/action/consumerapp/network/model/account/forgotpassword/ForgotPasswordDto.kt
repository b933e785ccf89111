/*
 * Serializable single-field body; decoding fails if the email key is absent.
 */
package com.action.consumerapp.network.model.account.forgotpassword

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordDto(
    val email: String,
)
