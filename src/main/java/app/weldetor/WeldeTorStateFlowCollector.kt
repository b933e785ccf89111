/*
 * Turns the campaign state, rewards state and shopping list into a single stamp card UI state, or
 * null when there is nothing to show. One campaign is picked with StampSortComparator, and its
 * voucher chooses the branch: voucher status 2 gives Redeemed, a present voucher gives Full with
 * QR code and validity texts, and no voucher gives Incomplete with progress. Formatting, strings,
 * QR generation and reward slider mapping all go through the mapper held by WeldeTorUseCases, and
 * building Full also records the card id in shared preferences.
 */
package app.weldetor

import androidx.core.content.edit
import app.campaign.Campaign
import com.action.consumerapp.R
import com.action.consumerapp.view.htmlbottomsheet.HtmlBottomSheetUiModel
import app.syretra.LineStyle
import app.domain.loyalty.CampaignState
import app.domain.loyalty.RewardsState
import app.util.DateFormatter
import app.shoppinglist2.ShoppingListItemDataModel

class WeldeTorStateFlowCollector(
    private val cache: WeldeTorUseCases,
) {
    suspend fun invoke(
        campaignState: CampaignState?,
        weldeTorState: RewardsState?,
        shoppingList: List<ShoppingListItemDataModel>?,
    ): WeldeTorUiState? {
        // Campaign state decides first: Loading maps to Loading, Refreshing to Empty, and anything
        // else not Loaded, null included, to null, so the rewards state and shopping list are
        // ignored in those cases.
        if (campaignState == CampaignState.Loading) {
            return WeldeTorUiState.Loading
        }
        if (campaignState == CampaignState.Refreshing) {
            return WeldeTorUiState.Empty
        }
        if (campaignState !is CampaignState.Loaded) {
            return null
        }
        val campaigns = campaignState.campaigns
        // Sorting by start date ascending and then taking lastOrNull picks the status 3 campaign
        // with the latest start date; if there is none, the result is null.
        val activeWeldeTor = campaigns
            .sortedWith(StampSortComparator())
            .lastOrNull { it.status == 3 } ?: return null
        val voucher = activeWeldeTor.voucher
        // A missing voucher counts as status 0, so it takes the non-redeemed path below.
        val voucherStatus = voucher?.status ?: 0
        // With voucher status 2 the rewards are dropped; otherwise they are used only when the
        // rewards state is Loaded, and any other rewards state leaves the slider null.
        val rewards = when {
            voucherStatus == 2 -> null
            else -> (weldeTorState as? RewardsState.Loaded)?.rewards
        }
        val mapper = cache.weldeTorUiModelMapper
        val termsLineStyle = LineStyle.LINE
        val title = activeWeldeTor.imageUrl
        val isFeatureEnabled = mapper.featureFlags.isEnabled(2)
        // The Redeemed model carries only the image URL and the feature flag; dates, stamps and
        // terms are not computed for it.
        val uiModel = if (voucherStatus == 2) {
            WeldeTorModel.Redeemed(title, isFeatureEnabled)
        } else {
            val dateFormat = DateFormatter.Format.WEEKDAY_DAY_MONTH_YEAR
            val endDate = mapper.dateFormatter.format(activeWeldeTor.endDate, dateFormat)
            val contentDescription = mapper.stringProvider.getString(
                R.string.stamp_card_a11y_description,
                activeWeldeTor.stampsCollected,
                activeWeldeTor.stampsNeeded,
            )
            // Only stampsNeeded picks the counter size: 10 or more uses the double-digit
            // dimension, and 9 or fewer uses the single-digit one.
            val counterTextSize = if (activeWeldeTor.stampsNeeded > 9) {
                R.dimen.stamp_card_counter_double_digit_text_size
            } else {
                R.dimen.stamp_card_counter_single_digit_text_size
            }
            // For 3 collected of 8 needed, the counter reads "3/8".
            val counterText = "${activeWeldeTor.stampsCollected}/${activeWeldeTor.stampsNeeded}"
            if (voucher != null) {
                val validUntil = mapper.dateFormatter.format(voucher.expirationDate, dateFormat)
                // alreadyShown is read before the id is stored, so the first build of a given full
                // card gets false and every later build gets true.
                val shownFullStampCards = mapper.preferences.sharedPreferences
                    .getStringSet("shown_full_stamp_cards", emptySet())!!
                val alreadyShown = shownFullStampCards.contains(activeWeldeTor.id)
                if (!alreadyShown) {
                    // Remember that this full stamp card has been shown
                    val weldeTorPreferences = mapper.preferences
                    val id = activeWeldeTor.id
                    val shownIds = weldeTorPreferences.sharedPreferences
                        .getStringSet("shown_full_stamp_cards", emptySet())!!
                    // A new set made from shownIds plus the id is stored, and the set returned by
                    // getStringSet is not changed.
                    weldeTorPreferences.sharedPreferences.edit {
                        putStringSet("shown_full_stamp_cards", shownIds + id)
                    }
                }
                // A full card shows one filled stamp per required stamp, each with a content description.
                val stamps = List(activeWeldeTor.stampsNeeded) {
                    WeldeTorItem.Active(activeWeldeTor.activeStampImageUrl, R.string.stamp_a11y_description)
                }
                val description = activeWeldeTor.name
                val validUntilContentDescription =
                    mapper.stringProvider.getString(R.string.redeemable_until_a11y_description, validUntil)
                val qrCode = voucher.matrixCode
                val qrCodeImage = mapper.qrCodeGenerator.createQrCodeBitmap(qrCode, true)
                val validityText = mapper.stringProvider.getString(R.string.voucher_validity, validUntil)
                val validityTextContentDescription =
                    mapper.stringProvider.getString(R.string.voucher_validity_a11y_description, validUntil)
                val rewardSlider = if (rewards != null) mapper.mapRewardSlider(rewards, shoppingList) else null
                val terms = HtmlBottomSheetUiModel(
                    termsLineStyle,
                    R.string.stamp_card_terms_title,
                    activeWeldeTor.terms,
                )
                WeldeTorModel.Full(
                    rewardSlider,
                    title,
                    contentDescription,
                    counterText,
                    counterTextSize,
                    stamps,
                    description,
                    validUntil,
                    validUntilContentDescription,
                    qrCode,
                    qrCodeImage,
                    validityText,
                    validityTextContentDescription,
                    terms,
                    alreadyShown,
                    isFeatureEnabled,
                )
            } else {
                val filledStamps: List<WeldeTorItem> = List(activeWeldeTor.stampsCollected) {
                    WeldeTorItem.Active(activeWeldeTor.activeStampImageUrl, R.string.stamp_a11y_description)
                }
                // The empty count is stampsNeeded minus stampsCollected, so collected must not
                // exceed needed, or List throws IllegalArgumentException on the negative size.
                val emptyStamps: List<WeldeTorItem> =
                    List(activeWeldeTor.stampsNeeded - activeWeldeTor.stampsCollected) {
                        WeldeTorItem.Inactive(activeWeldeTor.inactiveStampImageUrl)
                    }
                // Filled stamps come first, then empty, e.g. 3 of 8 gives 3 Filled followed by 5
                // Empty.
                val stamps = filledStamps + emptyStamps
                val description = activeWeldeTor.name
                val endDateContentDescription =
                    mapper.stringProvider.getString(R.string.stamp_card_save_until_a11y_description, endDate)
                val rewardSlider = if (rewards != null) mapper.mapRewardSlider(rewards, shoppingList) else null
                val terms = HtmlBottomSheetUiModel(
                    termsLineStyle,
                    R.string.stamp_card_terms_title,
                    activeWeldeTor.terms,
                )
                // toFloat avoids integer division, so 3 of 8 gives 0.375 rather than 0; with
                // stampsNeeded 0, the result is NaN or Infinity instead of an exception.
                val progress = activeWeldeTor.stampsCollected.toFloat() / activeWeldeTor.stampsNeeded
                WeldeTorModel.Incomplete(
                    rewardSlider,
                    title,
                    contentDescription,
                    counterText,
                    counterTextSize,
                    stamps,
                    description,
                    endDate,
                    endDateContentDescription,
                    terms,
                    progress,
                    isFeatureEnabled,
                )
            }
        }
        return WeldeTorUiState.Loaded(uiModel)
    }

    /**
     * compareValues puts a null start date before any non-null one; equal dates compare as 0 and
     * keep their order, because sortedWith is stable.
     */
    class StampSortComparator : Comparator<Campaign> {
        override fun compare(o1: Campaign, o2: Campaign): Int {
            // Orders campaigns by start date
            return compareValues(o1.startDate, o2.startDate)
        }
    }
}
