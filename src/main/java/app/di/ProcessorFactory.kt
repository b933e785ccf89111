/*
 * Koin definition building a ShoppingListProcessor from the item mapper and the local and remote
 * shopping list repositories. The mapper is requested by explicit type, and the two repositories
 * by the types inferred from the processor's constructor.
 */
package app.di

import app.shoppinglist.ShoppingListItemMapper
import app.shoppinglist.usecase.ShoppingListProcessor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProcessorFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ShoppingListProcessor(
                mapper = scope.get<ShoppingListItemMapper>(), //ShoppingListItemMapper
                localRepo = scope.get() //LocalShoppingListRepository
        ,
                remoteRepo = scope.get() //RemoteShoppingListRepository
        )
    }
}
