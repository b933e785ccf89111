/*
 * Returns a fresh EmptyRepository on every invoke without resolving anything from the scope or
 * reading the parameters holder.
 */
package app.di

import app.categorypicker.EmptyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyRepositoryFactoryDefinition : Function2<Scope, ParametersHolder, EmptyRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EmptyRepository {
        return EmptyRepository()
    }
}
