/*
 * Koin definition body for StartComponentCache. Every invocation resolves its nine collaborators
 * from the scope in a fixed order and passes them to a new cache.
 */
package app.di

import app.account.GetProfileUseCase
import categorypicker.CategoryPickerRepository
import app.home.state.HomeStateMapper
import app.home.state.StartComponentCache
import app.locale.FeatureFlagResolver
import app.remoteconfig.FeatureFlagChecker
import app.repository.AuthenticationRepository
import app.repository.MobileHomeRepository
import app.lorlara.LorlaRaCache
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import yr.n_2
import org.koin.core.scope.Scope

/**
 * Builds StartComponentCache from nine dependencies. The parameters argument is never read.
 */
class StartComponentCacheDefinition : n_2(2), Function2<Scope, ParametersHolder, StartComponentCache> {
    /**
     * Resolution stops at the first type with no definition in the scope, so the instances fetched
     * before it may already have been created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): StartComponentCache {
        // Each cast throws ClassCastException if the returned object is not of the requested type.
        val lorlaRaCache = scope.get<LorlaRaCache>()
        // The order of these lookups may change freely; only the argument order below must follow
        // the constructor.
        val mobileHomeRepository = scope.get<MobileHomeRepository>()
        val getProfileUseCase = scope.get<GetProfileUseCase>()
        val authenticationRepository = scope.get<AuthenticationRepository>()
        val categoryPickerRepository = scope.get<CategoryPickerRepository>()
        val homeStateMapper = scope.get<HomeStateMapper>()
        // ResourceProvider is the same scope lookup that ReceiptListMapperDefinition and
        // WrappingFactory make, so all three receive whatever instance the module defines.
        val resourceProvider = scope.get<ResourceProvider>()
        val featureFlagChecker = scope.get<FeatureFlagChecker>()
        val featureFlagResolver = scope.get<FeatureFlagResolver>()
        // Nine positional arguments in constructor order. FeatureFlagChecker and
        // FeatureFlagResolver are different types from different packages, and both are required.
        return StartComponentCache(
            lorlaRaCache,
            mobileHomeRepository,
            getProfileUseCase,
            authenticationRepository,
            categoryPickerRepository,
            homeStateMapper,
            resourceProvider,
            featureFlagChecker,
            featureFlagResolver,
        )
    }
}
