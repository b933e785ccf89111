/*
 * Serializable wrapper whose required data field holds a ChangeEmailDataDto carrying the vToken.
 */
package com.action.consumerapp.network.model.account.changeemail

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailResponseDto(
    val data: ChangeEmailDataDto
)
