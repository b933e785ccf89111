/*
 * Serializable model with a single required, non-null email string.
 */
package com.action.consumerapp.network.model.account.changeemail

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailDto(
    val email: String
)
