/*
 * Serializable envelope that holds the profile payload under data.
 */
package com.action.consumerapp.network.model.account.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponseDto(
    val data: ProfileDataDto
)
