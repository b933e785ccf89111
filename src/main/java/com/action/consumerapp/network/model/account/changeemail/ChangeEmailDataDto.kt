/*
 * Serializable holder of the vToken string, nested as data inside ChangeEmailResponseDto.
 */
package com.action.consumerapp.network.model.account.changeemail

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailDataDto(
    val vToken: String
)
