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
    override fun invoke(scope: Scope, parameters: ParametersHolder): StartComponentCache {
        // Each cast throws ClassCastException if the returned object is not of the requested type.
        val lorlaRaCache = scope.a(null, LorlaRaCache::class, null) as LorlaRaCache
        val mobileHomeRepository = scope.a(null, MobileHomeRepository::class, null) as MobileHomeRepository
        val getProfileUseCase = scope.a(null, GetProfileUseCase::class, null) as GetProfileUseCase
        val authenticationRepository = scope.a(null, AuthenticationRepository::class, null) as AuthenticationRepository
        val categoryPickerRepository = scope.a(null, CategoryPickerRepository::class, null) as CategoryPickerRepository
        val homeStateMapper = scope.a(null, HomeStateMapper::class, null) as HomeStateMapper
        val resourceProvider = scope.a(null, ResourceProvider::class, null) as ResourceProvider
        val featureFlagChecker = scope.a(null, FeatureFlagChecker::class, null) as FeatureFlagChecker
        val featureFlagResolver = scope.a(null, FeatureFlagResolver::class, null) as FeatureFlagResolver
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
