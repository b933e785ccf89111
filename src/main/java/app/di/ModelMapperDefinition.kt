/*
 * Koin definition body that returns a new ModelMapper each time it is invoked, without resolving
 * anything from the scope.
 */
package app.di

import app.mapping.ModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds ModelMapper, which takes no dependencies.
internal class ModelMapperDefinition : (Scope, ParametersHolder) -> ModelMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): ModelMapper = ModelMapper()
}
