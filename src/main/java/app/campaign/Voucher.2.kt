package app.campaign

import java.time.LocalDate

/**
 * A matrixCode string with its own expirationDate and status, separate from the campaign's dates.
 */
data class Voucher(val matrixCode: String, val expirationDate: LocalDate, val status: VoucherStatus)
