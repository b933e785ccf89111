package app.scratchcard3

import java.math.BigDecimal
import java.time.LocalDateTime

/**
 * Data-class equality uses BigDecimal.equals, which compares scale, so 1.0 differs from 1.00.
 */
data class ScratchcardPrize(
	val cardNumber: String,
	val pinCode: String,
	val expiresAt: LocalDateTime,
	val amount: BigDecimal,
	val currency: String
)
