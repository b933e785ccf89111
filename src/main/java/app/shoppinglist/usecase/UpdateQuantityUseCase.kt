package app.shoppinglist.usecase

import androidx.room.withTransaction
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import app.shoppinglist.updateQuantity

/**
 * A use case for updating the quantity value of a shopping list item.
 *
 * The new quantity is first written to the local repository, after which the [ShoppingListMutator] is run.
 *
 * @property localShoppingListRepository the [LocalShoppingListRepository] the new quantity is written to
 * @property shoppingListMutator the [ShoppingListMutator] that is run after the local update
 */
class UpdateQuantityUseCase(
    private val localShoppingListRepository: LocalShoppingListRepository,
    private val shoppingListMutator: ShoppingListMutator
) {

    suspend fun call(itemId: String, quantity: Int) {
        // The mutator only runs after the transaction call returns, so it starts from a local
        // store that already holds the new quantity.
        localShoppingListRepository.database.withTransaction { localShoppingListRepository.updateQuantity(itemId, quantity) }
        shoppingListMutator.mutateShoppingList()
    }

}
