/*
 * Sets showNotificationsDisabled to true on either scratchcard content variant by copying the
 * state; the inner when must cover both content subtypes, and any other state is returned
 * unchanged.
 */
package app.scratchcard.overview

import scratchcard2.ScratchcardState

object SetFlagTransform : ((ScratchcardState) -> ScratchcardState) {

    override fun invoke(content: ScratchcardState): ScratchcardState {

        return when (content) {
            is ScratchcardState.ScratchcardsContent -> when (content) {
                is ScratchcardState.ScratchcardsContent.NoScratchcards -> content.copy(showNotificationsDisabled = true)
                is ScratchcardState.ScratchcardsContent.Scratchcards -> content.copy(showNotificationsDisabled = true)
            }

            else -> content
        }
    }

}
