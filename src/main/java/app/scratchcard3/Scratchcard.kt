package app.scratchcard3

import java.time.LocalDateTime

/**
 * ScratchcardRepository sets state to 1–4, with 4 for unrecognised states.
 * expiresAt and prize may be null, so a card can exist without either.
 */
data class Scratchcard(
    val id: String,
    val transactionDateTime: LocalDateTime,
    val expiresAt: LocalDateTime?,
    @ScratchcardState val state: Int,
    val prize: ScratchcardPrize?
)
