/*
 * Top-level rewards response whose only field, data, carries the rewards payload.
 */
package com.action.consumerapp.network.model.loyalty

import kotlinx.serialization.Serializable

@Serializable
data class RewardsResponseDto(
    val data: RewardsDataDto,
)
