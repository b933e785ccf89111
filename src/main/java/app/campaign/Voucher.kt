/*
 * Holds a campaign voucher with an Int status code; CampaignRepository never builds one with
 * STATUS_UNKNOWN.
 */
package app.campaign

import java.time.LocalDate

data class Voucher(
    val matrixCode: String,
    val expirationDate:
    LocalDate,
    val status: Int
) {
    companion object {
        const val STATUS_AWARDED = 1
        const val STATUS_USED = 2
        const val STATUS_UNKNOWN = 3
    }
}
