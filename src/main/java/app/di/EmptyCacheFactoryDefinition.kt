/*
 * Returns a new EmptyCache on each invoke; it resolves nothing from the scope and ignores the
 * parameters.
 */
package app.di

import app.categorypicker.EmptyCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyCacheFactoryDefinition : Function2<Scope, ParametersHolder, EmptyCache> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EmptyCache {
        return EmptyCache()
    }
}
