/*
 * Loading, Refreshing and Loaded states that CampaignRepository publishes for the campaign list.
 */
package app.domain.loyalty

import app.campaign.Campaign

sealed class CampaignState {

    object Loading : CampaignState()

    object Refreshing : CampaignState()

    data class Loaded(val campaigns: List<Campaign>) : CampaignState()
}
