/*
 * Sets showNotificationsDisabled to false on both scratchcard content variants by copying the
 * state, and returns any other state unchanged; it is the opposite of SetFlagTransform.
 */
package app.scratchcard.overview

import scratchcard2.ScratchcardState

object ClearFlagTransform : ((ScratchcardState) -> ScratchcardState) {

    override fun invoke(content: ScratchcardState): ScratchcardState {

        return when (content) {
            is ScratchcardState.ScratchcardsContent.NoScratchcards -> content.copy(showNotificationsDisabled = false)
            is ScratchcardState.ScratchcardsContent.Scratchcards -> content.copy(showNotificationsDisabled = false)
            else -> content
        }
    }

}
