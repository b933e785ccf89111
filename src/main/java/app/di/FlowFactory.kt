/*
 * Koin definition building an ObserveShoppingListUseCase over the container's
 * LocalShoppingListRepository. Its declared return type is Any, so callers see the concrete type
 * only at runtime.
 */
package app.di

import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.usecase.ObserveShoppingListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FlowFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ObserveShoppingListUseCase(
                localShoppingListRepository = scope.get<LocalShoppingListRepository>(), //LocalShoppingListRepository
        )
    }
}
