/*
 * Builds a LogoutUseCase2 from seven values resolved out of the Koin scope. Among them are the
 * LocalShoppingListRepository from ActionDatabaseRepositoryDefinition and the CampaignRepository
 * from HomeRepositoryDefinition.
 */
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

class CheckoutUseCaseDefinition : n_2(2), Function2<Scope, ParametersHolder, LogoutUseCase2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogoutUseCase2 {
        // Each scope.get throws when its type has no definition. A missing binding for any of the
        // seven stops the build before the constructor runs.
        val authenticationRepository = scope.get<AuthenticationRepository>()
        val accountRepository = scope.get<AccountRepository>()
        val campaignRepository = scope.get<CampaignRepository>()
        // This asks for the plain AnalyticsTracker, not AnalyticsTracker2.
        val analyticsTracker = scope.get<AnalyticsTracker>()
        val localShoppingListRepository =
            scope.get<LocalShoppingListRepository>()
        val scratchcardCache = scope.get<ScratchcardCache>()
        val notificationRepository = scope.get<NotificationRepository>()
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
