/*
 * Returns the AlgoliaStoreMapper object itself, so every call yields the same instance and both
 * arguments go unused.
 */
package app.di

import app.mapping.AlgoliaStoreMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AlgoliaStoreMapperDefinition : (Scope, ParametersHolder) -> AlgoliaStoreMapper {
    override fun invoke(p1: Scope, p2: ParametersHolder): AlgoliaStoreMapper = AlgoliaStoreMapper
}
