package app.scratchcard3

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Amount and currency are copied from the prize's nested amount object.
 * Data-class equality uses BigDecimal.equals, which compares scale, so 1.0 differs from 1.00.
 */
data class ScratchcardPrize(
    val cardNumber: String,
    val pinCode: String,
    val expiresAt: LocalDateTime,
    val amount: BigDecimal,
    val currency: String
)
