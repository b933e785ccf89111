/*
 * Emits the stored items wrapped in a ShoppingList while logged in, and null otherwise. It
 * re-emits whenever the items or the login state change, but only after both flows have emitted
 * once.
 */
package app.shoppinglist.usecase

import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveShoppingListUseCase2(
    private val localRepository: LocalShoppingListRepository,
) {
    fun observeShoppingList(): Flow<ShoppingList?> {
        val x = localRepository.authenticationRepository.isLoggedInFlow()
        val y = localRepository.itemDao.observeItems()
        return y.combine(x) { items, user ->
            if (user) ShoppingList(items) else null
        }
    }
}
