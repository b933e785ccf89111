/*
 * Wraps an optional ActiveCampaignDto; active decodes to null when the payload carries null.
 */
package com.action.consumerapp.network.model.scratchandwin

import kotlinx.serialization.Serializable

@Serializable
data class ActiveCampaignResponseDto(
    val active: ActiveCampaignDto?,
)
