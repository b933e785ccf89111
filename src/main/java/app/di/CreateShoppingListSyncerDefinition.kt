/*
 * Koin definition that builds a ShoppingListSyncer from GetShoppingListUseCase and
 * UpdateShoppingListViaBackendUseCase, both resolved from the scope in that order.
 */
package app.di

import com.action.consumerapp.feature.shoppinglist.ShoppingListSyncer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.shoppinglist.usecase.GetShoppingListUseCase
import app.shoppinglist.usecase.UpdateShoppingListViaBackendUseCase

class CreateShoppingListSyncerDefinition : (Scope, ParametersHolder) -> ShoppingListSyncer {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShoppingListSyncer {
        val getShoppingListUseCase = scope.get<GetShoppingListUseCase>()
        val updateShoppingListViaBackendUseCase = scope.get<UpdateShoppingListViaBackendUseCase>()
        return ShoppingListSyncer(getShoppingListUseCase, updateShoppingListViaBackendUseCase)
    }
}
