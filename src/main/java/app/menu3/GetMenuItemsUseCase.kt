/*
 * Holds the collaborators that MenuItemsFlowLambda reads through its public fields, and refreshes
 * stamp-card campaigns. loadMenuItems calls loadCampaigns with forceRefresh only when the
 * stamp-card feature is listed and the user is logged in; a CallFailedException from that call is
 * caught and dropped.
 */
package app.menu3

import app.deeplink2.AppSettings
import app.deeplink2.Feature
import app.deeplink2.LocalePreferences
import app.link.ActionLinkBuilder
import app.locale.FeatureFlagResolver
import app.remoteconfig.FeatureFlagChecker
import app.repository.AuthenticationRepository
import app.weldetor.WeldeTorUseCases
import app.store2.FavoriteStoreCache
import com.action.consumerapp.network.exception.CallFailedException
import solmerex.LocaleUiModelMapper

class GetMenuItemsUseCase constructor(
    val getExternalUrlUseCase: ActionLinkBuilder,
    val localeFeatureChecker: FeatureFlagResolver,
    val localeProvider: LocalePreferences,
    val favoriteStoreCache: FavoriteStoreCache,
    val weldeTorCache: WeldeTorUseCases,
    val featureFlagChecker: FeatureFlagChecker,
    val localeUiModelMapper: LocaleUiModelMapper,
    val authenticationRepository: AuthenticationRepository,
    val localeConfig: AppSettings
) {
    suspend fun loadMenuItems(forceRefresh: Boolean) {
        // The feature is read from the settings list here, not through localeFeatureChecker as the
        // menu builder does, and the login check runs only after the feature check passes.
        if (localeConfig.features.contains(Feature.STAMPCARDS) && authenticationRepository.checkLoggedIn()) {
            try {
                weldeTorCache.campaignRepository.loadCampaigns(forceRefresh)
            } catch (e: CallFailedException) {
                // A failed call leaves the menu without refreshed stamp cards
            }
        }
    }
}
