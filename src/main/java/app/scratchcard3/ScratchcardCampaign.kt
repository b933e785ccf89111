package app.scratchcard3

import java.time.LocalDateTime

/**
 * ScratchcardRepository builds this from the active campaign's earning and redemption end dates.
 */
data class ScratchcardCampaign(
    val earningPeriodEndDate: LocalDateTime,
    val redemptionEndDate: LocalDateTime,
)
