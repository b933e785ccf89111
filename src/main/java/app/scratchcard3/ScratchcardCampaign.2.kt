package app.scratchcard3

import java.time.LocalDateTime

/**
 * Nothing here requires earning to end before redemption does.
 */
internal data class ScratchcardCampaign(
	val earningPeriodEndDate: LocalDateTime,
	val redemptionEndDate: LocalDateTime,
)
