/*
 * Assembles a ChangeLocaleUseCase from six collaborators resolved from the scope: feature flag
 * overrides, the local shopping list, the favorite store cache, app preferences, notifications and
 * locale preferences. Parameter names differ from the injected types, for example
 * featureFlagRepository receives a FeatureFlagOverrideStore, so match by type when changing this
 * wiring.
 */
package app.di

import app.locale.ChangeLocaleUseCase
import app.preferences.AppPreferences
import app.preferences.FeatureFlagOverrideStore
import app.store2.FavoriteStoreCache
import app.repository.notification.NotificationRepository
import app.shoppinglist.LocalShoppingListRepository
import app.deeplink2.LocalePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangeLocaleUseCaseDefinition : Function2<Scope, ParametersHolder, ChangeLocaleUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChangeLocaleUseCase {
        return ChangeLocaleUseCase(featureFlagRepository = p1.get<FeatureFlagOverrideStore>(), shoppingListRepository = p1.get<LocalShoppingListRepository>(), favoriteStoreCache = p1.get<FavoriteStoreCache>(), preferenceStorage = p1.get<AppPreferences>(), notificationRepository = p1.get<NotificationRepository>(), localeProvider = p1.get<LocalePreferences>())
    }
}
