/*
 * Builds a state transform that sets the notification bell flag, which may be null, on scratchcard
 * states with or without cards, and returns any other state unchanged.
 */
package app.scratchcard.overview

import scratchcard2.ScratchcardState

class NotificationStateUpdater(private val enabled: Boolean?) : (ScratchcardState) -> ScratchcardState {

    override fun invoke(scratchcardState: ScratchcardState) = when (scratchcardState) {
        is ScratchcardState.ScratchcardsContent.Scratchcards -> scratchcardState.copy(
            notificationBellOn = enabled
        )
        is ScratchcardState.ScratchcardsContent.NoScratchcards -> scratchcardState.copy(
            notificationBellOn = enabled
        )
        else -> scratchcardState
    }
}
