/*
 * Campaign load result: still loading, no active campaign, or a loaded campaign.
 */
package app.scratchcard

import app.scratchcard3.ScratchcardCampaign

sealed class CacheState {
    object Idle : CacheState()
    object Empty : CacheState()
    data class Loaded(val campaign: ScratchcardCampaign) : CacheState()
}
