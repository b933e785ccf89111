/*
 * Holds the list of campaigns found in the response's data field.
 */
package com.action.consumerapp.network.model.loyalty

import kotlinx.serialization.Serializable

@Serializable
data class CampaignsDataDto(
    val campaigns: List<CampaignDto>,
)
