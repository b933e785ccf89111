package app.scratchcard3

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Amount and currency are copied from the prize's nested amount object.
 */
data class ScratchcardPrize(
    val cardNumber: String,
    val pinCode: String,
    val expiresAt: LocalDateTime,
    val amount: BigDecimal,
    val currency: String
)
