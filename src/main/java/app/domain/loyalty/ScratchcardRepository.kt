/*
 * Fetches scratch-and-win data from ScratchcardApi and maps it into ScratchcardCampaign and
 * Scratchcard values. Each method makes one suspend call, and the repository keeps no state
 * between calls.
 */
package app.domain.loyalty

import api.ScratchcardApi
import app.mapping.ScratchcardCampaignMapper
import app.mapping.ScratchcardMapper
import app.scratchcard3.Scratchcard
import app.scratchcard3.ScratchcardCampaign
import app.scratchcard3.ScratchcardPrize

class ScratchcardRepository(
    val scratchAndWinApi: ScratchcardApi,
    private val scratchcardMapper: ScratchcardMapper,
    private val scratchcardCampaignMapper: ScratchcardCampaignMapper
) {

    /**
     * Returns null when the response has no active campaign.
     */
    suspend fun getActiveCampaign(): ScratchcardCampaign? =
        scratchAndWinApi.getActiveCampaign().active?.let {
            ScratchcardCampaign(it.earningPeriodEndDate, it.redemptionEndDate)
        }

    suspend fun getScratchcards(): List<Scratchcard> =
        scratchAndWinApi.getScratchcards().scratchcards.map { dto ->
            // Unrecognised states map to 4
            val state = when (dto.state) {
                "unscratched" -> 1
                "scratched" -> 2
                "expired" -> 3
                else -> 4
            }
            // A card without a prize keeps null; otherwise the nested amount is split into its
            // value and currency.
            val prize = dto.prize?.let {
                ScratchcardPrize(it.cardNumber, it.pinCode, it.expiresAt, it.amount.value, it.amount.currency)
            }
            Scratchcard(dto.id, dto.transactionDateTime, dto.expiresAt, state, prize)
        }
}
