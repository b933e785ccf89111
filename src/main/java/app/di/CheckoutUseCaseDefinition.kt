package app.di

import analytics2.AnalyticsTracker
import app.account.LogoutUseCase2
import app.domain.loyalty.CampaignRepository
import app.repository.notification.NotificationRepository
import app.repository.AccountRepository
import app.repository.AuthenticationRepository
import app.scratchcard.ScratchcardCache
import app.shoppinglist.LocalShoppingListRepository
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

/**
 * Builds LogoutUseCase2 from seven dependencies covering auth, account, campaigns, analytics,
 * shopping list, scratchcards and notifications.
 */
class CheckoutUseCaseDefinition : n_2(2), Function2<Scope, ParametersHolder, LogoutUseCase2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogoutUseCase2 {
        val authenticationRepository = scope.a(null, AuthenticationRepository::class, null) as AuthenticationRepository
        val accountRepository = scope.a(null, AccountRepository::class, null) as AccountRepository
        val campaignRepository = scope.a(null, CampaignRepository::class, null) as CampaignRepository
        // This is AnalyticsTracker, not the AnalyticsTracker2 used by the view models. These are
        // different types, so each definition must ask for the one its constructor takes.
        val analyticsTracker = scope.a(null, AnalyticsTracker::class, null) as AnalyticsTracker
        val localShoppingListRepository =
            scope.a(null, LocalShoppingListRepository::class, null) as LocalShoppingListRepository
        val scratchcardCache = scope.a(null, ScratchcardCache::class, null) as ScratchcardCache
        val notificationRepository = scope.a(null, NotificationRepository::class, null) as NotificationRepository
        // Positional order must match the LogoutUseCase2 constructor.
        return LogoutUseCase2(
            authenticationRepository,
            accountRepository,
            campaignRepository,
            analyticsTracker,
            localShoppingListRepository,
            scratchcardCache,
            notificationRepository,
        )
    }
}
