package app.campaign

import java.time.LocalDate

/**
 * Stamp progress is stampsCollected against stampsNeeded; voucher and image URLs may be null.
 */
data class Campaign(
    val id: String,
    val imageUrl: String?,
    val stampsCollected: Int,
    val stampsNeeded: Int,
    val name: String,
    val activeStampImageUrl: String?,
    val inactiveStampImageUrl: String?,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val status: CampaignStatus,
    val voucher: Voucher?,
    val terms: String
)
