/*
 * Turns scratchcard data into screen models: buildBanner picks the message box shown above the
 * overview, and mapScratchcards turns revealed cards that have prizes into won-prize items. The
 * banner first checks feature flag 5, then whether the campaign timestamp lies in the future, then
 * whether a current campaign exists. Each prize item gets its model from the prize mapper and an
 * earning date formatted as weekday, day, month and year.
 */
package app.scratchcard.overview

import androidx.compose.ui.platform.w_2
import app.message.MessageBox
import app.model.DateTime
import app.remoteconfig.FeatureFlagChecker
import app.scratchcard.prize.ScratchcardPrizeUiModelMapper
import app.scratchcard3.Scratchcard
import app.unit.dimension
import app.util.DateFormatter
import app.util.ResourceProvider
import app.util.ResultUtils
import com.action.consumerapp.R
import java.time.LocalDateTime
import scratchcard2.ScratchcardPrize

class ScratchcardOverviewMapper(
    private val scratchcardPrizeUiModelMapper: ScratchcardPrizeUiModelMapper,
    internal val resourceProvider: ResourceProvider,
    internal val dateFormatter: DateFormatter,
    private val featureFlagChecker: FeatureFlagChecker,
) {
    fun buildBanner(
        timestamp: LocalDateTime,
        campaignId: String,
        hasCurrentCampaign: Boolean
    ): MessageBox {

        // Flag 5 switches the banner to the service disruption warning
        val mayBeDisrupted = featureFlagChecker.isEnabled(5)
        // Compared against the device clock at call time and strictly later, so a timestamp one
        // hour ahead counts as delayed while the current minute or any earlier time does not.
        val campaignIsDelayed = timestamp.isAfter(LocalDateTime.now())
        return when {
            // The disruption warning wins over every other case, so the timestamp and
            // hasCurrentCampaign are ignored while the flag is on.
            mayBeDisrupted -> MessageBox.Warning(
                DateTime(resourceProvider.getString(R.string.scratch_and_win_service_disruption))
            )
            else -> {
                val bannerMessage = when {
                    campaignIsDelayed -> w_2.g(
                        resourceProvider.getString(R.string.scratch_cards_delay_notice),
                        resourceProvider.getString(R.string.scratch_cards_delay_notice_bold_part)
                    )
                    else -> when (hasCurrentCampaign) {
                        // With a current campaign, campaignId is both inserted into the string
                        // resource and passed on beside it.
                        true -> {
                            val bannerMessage = resourceProvider.getString(
                                R.string.scratchcards_no_active_campaign_banner_message, campaignId
                            )

                            w_2.g(bannerMessage, campaignId)
                        }

                        false -> {
                            val bannerMessage = resourceProvider.getString(
                                R.string.scratchcards_no_active_campaign_info_text
                            )
                            DateTime(bannerMessage)
                        }
                    }
                }
                // The clock icon goes only with the delay notice; both campaign messages use the
                // information icon.
                val bannerIcon = when {
                    campaignIsDelayed -> R.drawable.ic_clock
                    else -> R.drawable.ic_information_white
                }
                MessageBox.Info(bannerMessage, bannerIcon)
            }
        }
    }

    /**
     * Keeps only cards whose state equals 2 and that carry a prize, in input order; an empty list
     * or one with no such card gives an empty list.
     */
    fun mapScratchcards(scratchcard: List<Scratchcard>): ArrayList<ScratchcardPrize.Won> {
        val revealed = scratchcard
            .filter { it.state == 2 && it.prize != null }
        return revealed
            .mapTo(ArrayList(revealed.size)) {
                // The non-null assertion holds because the filter above already dropped cards
                // without a prize.
                val uiModel = scratchcardPrizeUiModelMapper.createItem(it.prize!!, dimension(18))
                ScratchcardPrize.Won(
                    id = it.id,
                    earnedAt = ResultUtils.wrap(
                        dateFormatter.format(
                            it.transactionDateTime,
                            DateFormatter.Format.WEEKDAY_DAY_MONTH_YEAR
                        )
                    ),
                    prize = uiModel
                )
            }
    }
}
