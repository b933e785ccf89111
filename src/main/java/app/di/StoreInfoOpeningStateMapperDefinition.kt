/*
 * Provides a StoreInfoOpeningStateMapper built from the scope's ResourceProvider;
 * StoreUiModelMapperDefinition resolves this same type when it builds StoreUiModelMapper.
 */
package app.di

import app.store2.StoreInfoOpeningStateMapper
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreInfoOpeningStateMapperDefinition : Function2<Scope, ParametersHolder, StoreInfoOpeningStateMapper> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): StoreInfoOpeningStateMapper {
        return StoreInfoOpeningStateMapper(resourceProvider = p1.get<ResourceProvider>())
    }
}
