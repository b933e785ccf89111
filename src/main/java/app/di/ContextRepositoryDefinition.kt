/*
 * Supplies a Repository by lazily building one process-wide RepositoryComponent under a class
 * lock, then asking that component's repositoryProvider for an instance.
 */
package app.di

import android.content.Context
import component.Repository
import component.RepositoryComponent
import component.RepositoryFactory
import component.RepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextRepositoryDefinition : Function2<Scope, ParametersHolder, Repository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Repository {
        val context: Context = p1.get<Context>()
        // The shared component is created once and reused afterwards.
        val component = synchronized(RepositoryHolder::class.java) {
            if (RepositoryHolder.component == null) {
                // Uses applicationContext, or the resolved context itself when that is null; only
                // the first caller's context is ever used, because later calls skip this branch.
                RepositoryHolder.component = RepositoryComponent(RepositoryFactory(context.applicationContext ?: context))
            }
            RepositoryHolder.component
        }
        // The provider's result is cast to Repository, so any other type throws ClassCastException
        // here.
        return component.repositoryProvider.get() as Repository
    }

    companion object {
        val instance: ContextRepositoryDefinition = ContextRepositoryDefinition()
    }
}
