/*
 * Serializable body carrying an email with its current and new password.
 */
package com.action.consumerapp.network.model.account.changepassword

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordDto(
    val email: String,
    val passwordCurrent: String,
    val passwordNew: String
)
