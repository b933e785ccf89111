package app.locale

import androidx.core.content.edit
import app.deeplink2.LocalePreferences
import app.deeplink2.MarketLocale
import app.preferences.AppPreferences
import app.support.getStringList
import app.support.putStringList
import app.preferences.FeatureFlagOverrideStore
import app.repository.notification.NotificationRepository
import app.model.RouteName.LocalizedRoute.LocalizedPribevikRoute
import app.shoppinglist.LocalShoppingListRepository
import app.store2.FavoriteStoreCache

class ChangeLocaleUseCase internal constructor(
    private val featureFlagRepository: FeatureFlagOverrideStore,
    private val shoppingListRepository: LocalShoppingListRepository,
    private val favoriteStoreCache: FavoriteStoreCache,
    private val preferenceStorage: AppPreferences,
    private val notificationRepository: NotificationRepository,
    private val localeProvider: LocalePreferences
) {
    /**
     * Resets market-bound state on a locale switch: it moves the pribevik topic, clears seen
     * products, the shopping list and the favourite store, saves the new locale and drops feature
     * flag overrides.
     */
    suspend fun changeLocale(newLocale: MarketLocale, oldLocale: MarketLocale) {
        // check if we previously had pribevik notification enabled
        // and if user has changed locale then move his pribevik notification to next country locale
        val oldPribevikRoute = LocalizedPribevikRoute(oldLocale.locale)
        // Only a user already subscribed to the old locale's pribevik topic is moved; other users
        // gain no subscription.
        if (notificationRepository.getNotificationPreferences()
                .preferences.getStringList("subscribed_topics")
                .contains(oldPribevikRoute.route)
        ) {
            // Remove runs before add, so when both locales share a code the user stays subscribed
            // afterwards.
            notificationRepository.removeTopic(oldPribevikRoute)
            notificationRepository.addTopic(LocalizedPribevikRoute(newLocale.locale))
        }

        preferenceStorage.preferences.putStringList(
            "seen_by_you_product_codes",
            emptyList(),
            commit = true
        )
        shoppingListRepository.runInTransaction()
        favoriteStoreCache.updateFavoriteStore(null)

        // commit = true writes the locale to disk before this call returns.
        localeProvider.sharedPreferences.edit(commit = true) { putString("locale", newLocale.name) }

        // drop all locally stored feature flag overrides
        featureFlagRepository.preferences.all.filterKeys { it.startsWith("feature_flag_") }.forEach {
            // Each matching key gets its own synchronous commit. The "feature_flag_" prefix is the
            // one the debug menu writes.
            featureFlagRepository.preferences.edit(commit = true) {
                remove(it.key)
            }
        }
    }
}
