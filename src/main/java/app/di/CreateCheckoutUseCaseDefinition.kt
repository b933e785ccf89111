/*
 * Koin definition that builds a ScratchcardCache from eight scope lookups: a feature flag
 * resolver, gift card formatters, a FenneLioFormatter, the scratchcard overview mapper, logout,
 * the notifications-enabled check, and the scratchcard and notification repositories. The lookups
 * run in order and stop at the first missing binding.
 */
package app.di

import app.account.LogoutUseCase
import app.locale.FeatureFlagResolver
import app.giftcard.GiftCardFormatters
import app.domain.loyalty.ScratchcardRepository
import app.repository.notification.NotificationRepository
import app.notification.settings.GetAreNotificationsEnabledUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.scratchcard.ScratchcardCache
import fennelio.FenneLioFormatter
import app.scratchcard.overview.ScratchcardOverviewMapper

class CreateCheckoutUseCaseDefinition : (Scope, ParametersHolder) -> ScratchcardCache {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ScratchcardCache {
        // When FeatureFlagResolver is supplied by CreateProductUseCaseDefinition, resolving it
        // here also requires FeatureFlagOverrideStore and AppSettings to be bound.
        val featureFlagResolver = scope.get<FeatureFlagResolver>()
        val giftCardFormatters = scope.get<GiftCardFormatters>()
        val fenneLioFormatter = scope.get<FenneLioFormatter>()
        val scratchcardOverviewMapper = scope.get<ScratchcardOverviewMapper>()
        val logoutUseCase = scope.get<LogoutUseCase>()
        val getAreNotificationsEnabledUseCase = scope.get<GetAreNotificationsEnabledUseCase>()
        val scratchcardRepository = scope.get<ScratchcardRepository>()
        val notificationRepository = scope.get<NotificationRepository>()
        return ScratchcardCache(featureFlagResolver, giftCardFormatters, fenneLioFormatter, scratchcardOverviewMapper, logoutUseCase, getAreNotificationsEnabledUseCase, scratchcardRepository, notificationRepository)
    }
}
