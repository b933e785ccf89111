/*
 * Top-level campaigns response; decoding goes from here through data to each CampaignDto.
 */
package com.action.consumerapp.network.model.loyalty

import kotlinx.serialization.Serializable

@Serializable
data class CampaignsResponseDto(
    val data: CampaignsDataDto,
)
