/*
 * Factory definition that ignores the scope and parameters and returns a new ModelFactory on each
 * call.
 */
package app.di

import app.mapping.ModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinitionE  : Function2<Scope, ParametersHolder, ModelFactory> {
    override fun invoke(`$this$factory`: Scope, it: ParametersHolder): ModelFactory = ModelFactory()
}
