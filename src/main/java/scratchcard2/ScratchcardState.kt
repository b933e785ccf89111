/*
 * Lists the states a scratchcard screen can take: loading, empty, error, under 18, won prizes
 * alone, or campaign content. Campaign content is either NoScratchcards or Scratchcards. Both
 * share earning-period data, a message box and notification flags, and only Scratchcards adds
 * prize lists and a scratching deadline.
 */
package scratchcard2

import datetime.DateTime
import app.message.MessageBox

sealed class ScratchcardState {
    object Loading : ScratchcardState()
    object Empty : ScratchcardState()
    object Error : ScratchcardState()
    /** The user is under 18 and cannot take part. */
    object Under18 : ScratchcardState()
    data class PrizesWithoutCampaign(
        val won: List<ScratchcardPrize.Won>
    ) : ScratchcardState()

    sealed class ScratchcardsContent : ScratchcardState() {
        abstract val notificationBellOn: Boolean?
        abstract val showNotificationsDisabled: Boolean

        data class NoScratchcards(
            val earningPeriodEndDate: String,
            val earningPossibleUntil: DateTime,
            override val notificationBellOn: Boolean?,
            override val showNotificationsDisabled: Boolean,
            val messageBox: MessageBox,
        ) : ScratchcardsContent()

        /**
         * Won and unscratched prizes sit in separate typed lists, so the list an entry is in fixes
         * its variant.
         */
        data class Scratchcards(
            val earningPeriodEndDate: String,
            val earningPossibleUntil: DateTime,
            override val notificationBellOn: Boolean?,
            override val showNotificationsDisabled: Boolean,
            val messageBox: MessageBox,
            val unscratched: List<ScratchcardPrize.Unscratched>,
            val won: List<ScratchcardPrize.Won>,
            val scratchingPossibleUntil: DateTime
        ) : ScratchcardsContent()
    }
}
