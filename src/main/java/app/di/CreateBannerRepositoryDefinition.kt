package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import elretra.ElreTraDependencies
import app.repository.PreferenceStorageHolder
import app.repository.ProductRepository
import app.lorlara.LorlaRaCache

/**
 * The three inputs include ElreTraDependencies. scope.get throws when any of them has no
 * binding in the scope.
 */
class CreateBannerRepositoryDefinition : (Scope, ParametersHolder) -> LorlaRaCache {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LorlaRaCache {
        val preferenceStorageHolder = scope.get<PreferenceStorageHolder>()
        val productRepository = scope.get<ProductRepository>()
        val elreTraDependencies = scope.get<ElreTraDependencies>()
        return LorlaRaCache(preferenceStorageHolder, productRepository, elreTraDependencies)
    }
}
