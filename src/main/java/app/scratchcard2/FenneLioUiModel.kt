/*
 * Holds what the scratchcard detail screen draws for one card, plus the Int states the screen
 * switches on.
 */
package app.scratchcard2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import scratchcard2.ScratchcardPrizeUiModel

/**
 * One scratchcard on the detail screen. [state] is one of the [ScratchCardState] values; [title]
 * is the card's date line and [footer] the scratch-until line, when the card has one.
 */
data class FenneLioUiModel(
    val id: String,
    val prize: ScratchcardPrizeUiModel?,
    val state: Int,
    val scratchFailed: Boolean,
    val color: Color,
    val title: AnnotatedString,
    val footer: AnnotatedString?,
    val justWon: Boolean,
)

/** Display states of the detail card, as FenneLioViewModel and FenneLioScreen set them. */
object ScratchCardState {
    /**
     * ScratchCardScreen shows the cover fully in SCRATCHING and fades it in SCRATCHED and
     * REVEALED. It reports the fade's end only for REVEALED and opens the win dialog only in
     * GIFT_CARD.
     */
    const val SCRATCHING = 1
    const val SCRATCHED = 2
    const val REVEALED = 3
    const val GIFT_CARD = 4
    const val LOST = 5
}
