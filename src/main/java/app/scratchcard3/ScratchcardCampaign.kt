package app.scratchcard3

import java.time.LocalDateTime

/**
 * ScratchcardRepository builds this from the active campaign's earning and redemption end dates.
 * Nothing here requires earning to end before redemption does.
 */
data class ScratchcardCampaign(
    val earningPeriodEndDate: LocalDateTime,
    val redemptionEndDate: LocalDateTime,
)
