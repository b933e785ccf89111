package app.shoppinglist.ui

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.get
import shoppinglist.ShoppingListController

/**
 * Looks up the ShoppingListController each time invoke runs, not at construction.
 */
class ResolveKoinDependencyAction(private val koinComponent: KoinComponent) :
    Function0<ShoppingListController> {
    // Resolves from the component's own scope when it has one, otherwise from the root scope.
    override fun invoke(): ShoppingListController =
        if (koinComponent is KoinScopeComponent) {
            koinComponent.scope.get()
        } else {
            koinComponent.getKoin().get()
        }
}
