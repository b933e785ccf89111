/*
 * Holds one loyalty stamp-card campaign as CampaignRepository builds it, with its status stored as
 * an Int code from the companion constants and an optional voucher.
 */
package app.campaign

import java.time.LocalDate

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
    val status: Int,
    val voucher: Voucher?,
    val terms: String
) {
    companion object {
        const val STATUS_UPCOMING = 1
        const val STATUS_INACTIVE = 2
        const val STATUS_ACTIVE = 3
        const val STATUS_EXPIRED = 4
        /**
         * CampaignRepository uses this for any status string other than the four known ones.
         */
        const val STATUS_UNKNOWN = 5
    }
}
