/*
 * Loads loyalty campaigns, and then the rewards of the active campaign, from LoyaltyApi and
 * publishes each result through its own state flow. loadCampaigns maps DTOs into Campaign and
 * Voucher values and drops incomplete ones. loadRewards reads the campaign flow, so it fetches
 * only after loadCampaigns has produced Loaded. Both skip the work when their flow already holds a
 * value unless force is true.
 */
package app.domain.loyalty

import api.LoyaltyApi
import app.campaign.Campaign
import app.campaign.Rewards
import app.campaign.Voucher
import app.mapping.CampaignMapper
import app.mapping.ProductDtoMapper
import app.mapping.ProductMapperHolder
import app.util.ResourceProvider
import com.action.consumerapp.R
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CampaignRepository(
    private val loyaltyApi: LoyaltyApi,
    private val campaignMapper: CampaignMapper,
    private val rewardsMapper: ProductMapperHolder,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Null means campaigns were never requested; loadCampaigns uses this to choose between Loading
     * and Refreshing.
     */
    private val _campaignsState = MutableStateFlow<CampaignState?>(null)
    val campaignsState: MutableStateFlow<CampaignState?>
        get() = _campaignsState

    private val _rewardsState = MutableStateFlow<RewardsState?>(null)
    val rewardsState: MutableStateFlow<RewardsState?>
        get() = _rewardsState

    suspend fun loadCampaigns(force: Boolean) {
        // Any non-null state, Loading included, counts as already requested, so a second unforced
        // call returns at once.
        if ((_campaignsState.value != null) && !force) return
        // Kept so a failed call can restore what was shown before; for example, a Loaded list
        // stays Loaded after a failed forced refresh.
        val previousState = _campaignsState.value
        _campaignsState.value = if (_campaignsState.value == null) CampaignState.Loading else CampaignState.Refreshing

        val response = try {
            loyaltyApi.getCampaigns()
        } catch (e: Exception) {
            // Puts back the earlier state, which is null on a first load, before rethrowing so the
            // caller still sees the error.
            _campaignsState.value = previousState
            throw e
        }
        val campaigns = response.data.campaigns.mapNotNull { dto ->
            val startDate = dto.startDate
            val endDate = dto.endDate
            // Campaigns without a start or end date are skipped
            if (startDate != null && endDate != null) {
                val status = when (dto.status) {
                    "Inactive" -> Campaign.STATUS_INACTIVE
                    "Expired" -> Campaign.STATUS_EXPIRED
                    "Upcoming" -> Campaign.STATUS_UPCOMING
                    "Active" -> Campaign.STATUS_ACTIVE
                    else -> Campaign.STATUS_UNKNOWN
                }
                // A voucher is kept only when it exists, has both a matrix code and an expiration
                // date, and has the status Awarded or Used; otherwise the campaign carries null.
                val voucherDto = dto.voucher
                val voucher = if (voucherDto != null) {
                    val expirationDate = voucherDto.expirationDate
                    val matrixCode = voucherDto.matrixCode
                    if (expirationDate != null && matrixCode != null) {
                        val voucherStatus = when (voucherDto.status) {
                            "Awarded" -> Voucher.STATUS_AWARDED
                            "Used" -> Voucher.STATUS_USED
                            else -> Voucher.STATUS_UNKNOWN
                        }
                        // Vouchers with an unknown status are dropped
                        if (voucherStatus != Voucher.STATUS_UNKNOWN) {
                            Voucher(matrixCode, expirationDate, voucherStatus)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                Campaign(
                    id = dto.id,
                    imageUrl = dto.imageUrl,
                    stampsCollected = dto.acquiredPoints,
                    stampsNeeded = dto.requiredPoints,
                    name = dto.name,
                    activeStampImageUrl = dto.activeStampImageUrl,
                    inactiveStampImageUrl = dto.inactiveStampImageUrl,
                    startDate = startDate,
                    endDate = endDate,
                    status = status,
                    voucher = voucher,
                    terms = dto.terms
                )
            } else {
                null
            }
        }
        _campaignsState.value = CampaignState.Loaded(campaigns)
    }

    suspend fun loadRewards(force: Boolean) {
        if ((_rewardsState.value != null) && !force) return
        // The choice follows force, not the previous value, so a forced first call shows
        // Refreshing.
        _rewardsState.value = if (force) RewardsState.Refreshing else RewardsState.Loading

        val campaignState = _campaignsState.value
        // Rewards depend on the loaded campaign list, so nothing is fetched until loadCampaigns
        // has emitted Loaded.
        if (campaignState !is CampaignState.Loaded) return

        val campaigns = campaignState.campaigns
        val sorted = campaigns.sortedBy { it.startDate }
        // The ascending sort by start date plus findLast picks the active campaign that starts
        // latest; for example, of active campaigns starting on day 1 and on day 10, the day-10 one
        // is chosen.
        val activeCampaign = sorted.findLast { it.status == Campaign.STATUS_ACTIVE }

        var rewards: Rewards? = null
        if (activeCampaign != null) {
            rewards = try {
                val rewardsData = loyaltyApi.getCampaignRewards(activeCampaign.id).data
                Rewards(
                    title = rewardsData.title,
                    subTitle = rewardsData.subTitle,
                    products = rewardsData.items.map(ProductDtoMapper(rewardsMapper))
                )
            } catch (_: CallFailedException) {
                // Only CallFailedException gets this fallback, a titled Rewards from a string
                // resource with no products; other exceptions propagate.
                Rewards(
                    title = resourceProvider.getString(R.string.stamp_card_products_title),
                    subTitle = null,
                    products = listOf()
                )
            }
        }

        // Loaded is emitted only when an active campaign was found.
        rewards?.let {
            _rewardsState.value = RewardsState.Loaded(it)
        }
    }
}
