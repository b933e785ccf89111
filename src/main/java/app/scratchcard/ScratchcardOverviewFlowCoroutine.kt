/*
 * Builds the scratchcard overview state from the scratchcard list, the campaign CacheState, an
 * under-18 flag and values read from the cache. It first works out the notification toggle and
 * whether the profile's owner is underage. It then picks one ScratchcardState in a fixed order:
 * underage, loading, error, prizes without a campaign, no scratchcards, or full content. The class
 * implements a three-argument suspend function type, so it can be passed where such a combining
 * function is expected.
 */
package app.scratchcard

import androidx.compose.ui.platform.w_2
import app.deeplink2.Feature
import app.profile2.SessionState
import scratchcard2.ScratchcardPrize
import scratchcard2.ScratchcardState
import app.scratchcard3.Scratchcard
import app.util.DateFormatter
import app.util.toDisplayText
import app.model.RouteName.ScratchcardRouteBase.ScratchcardRoute
import com.action.consumerapp.R
import java.time.LocalDate
import java.time.LocalDateTime

// Combines the cached scratchcards, the campaign state and the notification toggle into the overview UI state.
class ScratchcardOverviewFlowCoroutine(private val cache: ScratchcardCache) :
    suspend (List<Scratchcard>?, CacheState, Boolean?) -> ScratchcardState {

    override suspend fun invoke(
        scratchcards: List<Scratchcard>?,
        campaignState: CacheState,
        isUnder18: Boolean?,
    ): ScratchcardState {
        with(cache) {
            // The channel setting for the scratchcard route is read again on every invocation.
            val areNotificationsEnabled = getAreNotificationsEnabledUseCase.isChannelEnabled(
                ScratchcardRoute.routeName
            )

            // null hides the toggle. It is null when the feature flag is off or isUnder18 is null.
            // Otherwise it is true only when isUnder18 is true and the channel is enabled, so
            // isUnder18 = false gives false even with notifications on.
            val isToggledOn: Boolean? =
                if (localeFeatureChecker.isFeatureEnabled(Feature.PUSH_NOTIFICATIONS_SUBSCRIPTION_BASED)) {
                    isUnder18?.let { it && areNotificationsEnabled }
                } else {
                    null
                }


            // Underage status comes from the profile's birth date, not from the isUnder18
            // parameter; without a logged-in profile or a birth date it counts as not underage.
            val dateOfBirth = (isUnder18UseCase.accountRepository.profileState.value as? SessionState.LoggedInWithProfile)?.profile?.birthDate
            // A birth date strictly after today minus 18 years counts as underage: someone turning
            // 18 tomorrow is underage, while someone turning 18 today is not.
            val isUnderage = dateOfBirth?.isAfter(LocalDate.now().minusYears(18)) ?: false

            val uiModel = scratchcardOverviewUiModelMapper.run {
                // Cards whose state is 1 are treated as unscratched; the content branch repeats
                // this filter on the non-null list.
                val unscratched = scratchcards?.filter { it.state == 1 }
                val won = scratchcards?.let { scratchcardOverviewUiModelMapper.mapScratchcards(it) }

                when {
                    // Branches are checked in order, so the underage state wins even while data is
                    // still loading.
                    isUnderage -> {
                        ScratchcardState.Under18
                    }
                    // An Idle campaign or an unfetched list means loading; past this branch
                    // scratchcards is non-null.
                    campaignState.let { it is CacheState.Idle } || scratchcards == null -> {
                        ScratchcardState.Loading
                    }
                    // With no campaign only won prizes can be shown, and having none gives the
                    // error state.
                    campaignState.let { it is CacheState.Empty } && won.isNullOrEmpty() -> {
                        ScratchcardState.Error
                    }
                    campaignState.let { it is CacheState.Empty } -> {
                        // won is non-null here because scratchcards is non-null after the loading
                        // branch.
                        ScratchcardState.PrizesWithoutCampaign(won!!)
                    }
                    // A loaded campaign with no cards at all shows the empty state only while the
                    // earning period is still running; after it ends the state is Error.
                    unscratched.isNullOrEmpty() && won.isNullOrEmpty() && campaignState.let { it is CacheState.Loaded } -> {
                        campaignState.let { state -> (state as? CacheState.Loaded)?.campaign }?.let { campaign ->
                            if (campaign.earningPeriodEndDate.isAfter(LocalDateTime.now())) {
                                val earningPeriodEndDate = dateFormatter.format(campaign.earningPeriodEndDate, DateFormatter.Format.DAY_MONTH_YEAR)
                                val earningPeriodEndDateLabel = w_2.g(resourceProvider.getString(R.string.receive_scratchcards_until, earningPeriodEndDate), earningPeriodEndDate)
                                val redemptionEndDate = dateFormatter.format(campaign.redemptionEndDate, DateFormatter.Format.DAY_MONTH_YEAR)
                                ScratchcardState.ScratchcardsContent.NoScratchcards(
                                    earningPeriodEndDate, earningPeriodEndDateLabel, isToggledOn, false,
                                    buildBanner(campaign.earningPeriodEndDate, redemptionEndDate, false)
                                )
                            } else {
                                ScratchcardState.Error
                            }
                        }
                            ?: ScratchcardState.Loading
                    }
                    else -> {
                        // Here the campaign is Loaded, since Idle and Empty were handled above,
                        // and at least one of unscratched or won is non-empty.
                        campaignState.let { state -> (state as? CacheState.Loaded)?.campaign }?.let { campaign ->
                            val unscratched = scratchcards.filter { it.state == 1 }

                            val earningPeriodEndDate = dateFormatter.format(campaign.earningPeriodEndDate, DateFormatter.Format.DAY_MONTH_YEAR)
                            val earningPeriodEndDateLabel = w_2.g(resourceProvider.getString(R.string.receive_scratchcards_until, earningPeriodEndDate), earningPeriodEndDate)

                            val redemptionEndDate = dateFormatter.format(campaign.redemptionEndDate, DateFormatter.Format.DAY_MONTH_YEAR)
                            val redemptionEndDateLabel = w_2.g(resourceProvider.getString(R.string.scratching_possible_until, redemptionEndDate), redemptionEndDate)

                            // Each unscratched card keeps its id and shows its transaction date
                            // formatted with the weekday.
                            val unscratchedUiModels = unscratched.map { ScratchcardPrize.Unscratched(it.id, dateFormatter.format(it.transactionDateTime, DateFormatter.Format.WEEKDAY_DAY_MONTH_YEAR).toDisplayText()) }
                            // Won models are mapped from the full list, the same input as won
                            // above.
                            val wonUiModels = scratchcards.let { scratchcardOverviewUiModelMapper.mapScratchcards(scratchcards) }
                            // The banner's last argument says whether any unscratched card
                            // remains; the toggle value passes through unchanged.
                            ScratchcardState.ScratchcardsContent.Scratchcards(
                                earningPeriodEndDate, earningPeriodEndDateLabel, isToggledOn, false, buildBanner(
                                    campaign.earningPeriodEndDate, redemptionEndDate,  unscratched.isNotEmpty()
                                ), unscratchedUiModels, wonUiModels, redemptionEndDateLabel
                            )
                        } ?: ScratchcardState.Loading
                    }
                }
            }
            return uiModel
        }
    }

}
