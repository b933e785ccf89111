/*
 * Koin definition that gathers nine collaborators, covering link building, feature flags and
 * locale settings through to the favourite store, the authentication repository and app settings,
 * and returns a GetMenuItemsUseCase built from them.
 */
package app.di

import app.locale.FeatureFlagResolver
import app.link.ActionLinkBuilder
import solmerex.LocaleUiMapper
import app.menu3.GetMenuItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.remoteconfig.FeatureFlagChecker
import app.repository.AuthenticationRepository
import app.deeplink2.AppSettings
import app.deeplink2.LocalePreferences
import app.weldetor.WeldeTorUseCases
import app.store2.FavoriteStoreCache

/**
 * Depends on types other definitions build: ActionLinkBuilder, FeatureFlagResolver,
 * FavoriteStoreCache, WeldeTorUseCases and LocaleUiMapper. Each must resolve first.
 */
class CreateProductDetailPresenterDefinition : (Scope, ParametersHolder) -> GetMenuItemsUseCase {
    /**
     * The lookups run in order, so a missing ActionLinkBuilder fails before any later dependency
     * is requested, and the constructor receives the results positionally in that same order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetMenuItemsUseCase {
        val actionLinkBuilder = scope.get<ActionLinkBuilder>()
        val featureFlagResolver = scope.get<FeatureFlagResolver>()
        val localePreferences = scope.get<LocalePreferences>()
        val favoriteStoreCache = scope.get<FavoriteStoreCache>()
        val weldeTorUseCases = scope.get<WeldeTorUseCases>()
        val featureFlagChecker = scope.get<FeatureFlagChecker>()
        val localeUiMapper = scope.get<LocaleUiMapper>()
        // The AuthenticationRepository is held in a local named userRepository and passed as the
        // eighth constructor argument.
        val userRepository = scope.get<AuthenticationRepository>()
        val appSettings = scope.get<AppSettings>()
        return GetMenuItemsUseCase(actionLinkBuilder, featureFlagResolver, localePreferences, favoriteStoreCache, weldeTorUseCases, featureFlagChecker, localeUiMapper, userRepository, appSettings)
    }
}
