/*
 * Rewards counterpart of CampaignState, published by CampaignRepository.loadRewards.
 */
package app.domain.loyalty

import app.campaign.Rewards

sealed class RewardsState {

    object Loading : RewardsState()

    object Refreshing : RewardsState()

    data class Loaded(val rewards: Rewards) : RewardsState()
}
