/*
 * Serializable model of vToken, code, currentEmail and newEmail, all required non-null strings.
 */
package com.action.consumerapp.network.model.account.changeemail

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmVerificationCodeDto(
    val vToken: String,
    val code: String,
    val currentEmail: String,
    val newEmail: String,
)
