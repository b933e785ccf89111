package app.scratchcard3

import java.time.LocalDateTime

/**
 * expiresAt and prize may be null, so a card can exist without either.
 */
data class Scratchcard(
	val id: String,
	val transactionDateTime: LocalDateTime,
	val expiresAt: LocalDateTime?,
	val state: ScratchcardState,
	val prize: ScratchcardPrize?
)
