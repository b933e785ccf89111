/*
 * Creates a ShoppingListMutator around the WorkScheduler taken from the scope; the parameters
 * passed to this call are not used.
 */
package app.di

import app.shoppinglist.ShoppingListMutator
import app.work.WorkScheduler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProviderDefinition : (Scope, ParametersHolder) -> ShoppingListMutator {
    override fun invoke(p1: Scope, p2: ParametersHolder): ShoppingListMutator = ShoppingListMutator(p1.get<WorkScheduler>())
}
