/*
 * Creates StoreUiModelMapper from a ResourceProvider and a StoreInfoOpeningStateMapper, both
 * resolved by type. When the opening-state mapper comes from
 * StoreInfoOpeningStateMapperDefinition, both objects depend on the same ResourceProvider binding.
 */
package app.di

import app.store2.StoreInfoOpeningStateMapper
import app.store2.StoreUiModelMapper
import app.util.ResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreUiModelMapperDefinition : Function2<Scope, ParametersHolder, StoreUiModelMapper> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): StoreUiModelMapper {
        return StoreUiModelMapper(resourceProvider = p1.get<ResourceProvider>(), storeInfoOpeningStateMapper = p1.get<StoreInfoOpeningStateMapper>())
    }
}
