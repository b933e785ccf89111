/*
 * Keeps the active scratchcard campaign and the scratchcard list as state flows, which
 * loadScratchcards refreshes. It also carries the mappers, use cases and repositories that
 * ScratchcardOverviewFlowCoroutine reads through its receiver.
 */
package app.scratchcard

import app.account.LogoutUseCase
import app.domain.loyalty.ScratchcardRepository
import app.giftcard.GiftCardFormatters
import app.locale.FeatureFlagResolver
import app.notification.settings.GetAreNotificationsEnabledUseCase
import app.repository.notification.NotificationRepository
import app.scratchcard.overview.ScratchcardOverviewMapper
import app.scratchcard3.Scratchcard
import kotlinx.coroutines.flow.MutableStateFlow
import fennelio.FenneLioFormatter

class ScratchcardCache internal constructor(
    val localeFeatureChecker: FeatureFlagResolver,
    val giftCardUiModelMapper : GiftCardFormatters,
    val fenneLioUiModelMapper: FenneLioFormatter,
    val scratchcardOverviewUiModelMapper: ScratchcardOverviewMapper,
    internal val isUnder18UseCase: LogoutUseCase,
    val getAreNotificationsEnabledUseCase: GetAreNotificationsEnabledUseCase,
    val scratchcardRepository: ScratchcardRepository,
    internal val notificationRepository: NotificationRepository
) {
    /**
     * null means the list has not been fetched yet; the overview treats that as loading.
     */
    val notificationState = MutableStateFlow<List<Scratchcard>?>(null)
    val scratchcardState = MutableStateFlow<CacheState>(CacheState.Idle)

    suspend fun loadScratchcards(){
        // Resetting to Idle first lets observers show loading while the campaign is fetched,
        // including on a repeated call.
        scratchcardState.value = CacheState.Idle

        // A null campaign becomes Empty. The campaign is published before the list is fetched, so
        // for a short time a new campaign can sit beside the previous list.
        scratchcardState.value = scratchcardRepository.getActiveCampaign()
            ?.let { campaign -> CacheState.Loaded(campaign) } ?: CacheState.Empty
        notificationState.value = scratchcardRepository.getScratchcards()
    }
}
