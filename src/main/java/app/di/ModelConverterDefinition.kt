/*
 * Koin definition body that returns a new ModelConverter on each call; it reads nothing from the
 * scope or the parameters.
 */
package app.di

import app.mapping.ModelConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Builds ModelConverter, which takes no dependencies.
internal class ModelConverterDefinition : (Scope, ParametersHolder) -> ModelConverter {
    override fun invoke(scope: Scope, params: ParametersHolder): ModelConverter = ModelConverter()
}
