/*
 * A scratchcard prize is either unscratched or won, and only a won one carries displayable prize
 * details.
 */
package scratchcard2

sealed class ScratchcardPrize {
    abstract val id: String

    data class Unscratched(
        override val id: String,
        val earnedAt: String
    ) : ScratchcardPrize()

    data class Won(
        override val id: String,
        val earnedAt: String,
        val prize: ScratchcardPrizeUiModel
    ) : ScratchcardPrize()
}
