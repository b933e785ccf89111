package app.shoppinglist.usecase

import androidx.room.withTransaction
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListMutator
import app.shoppinglist.updateStruckThrough

/**
 * A use case for updating the struck-through state of a shopping list item.
 *
 * The new state is first written to the local repository, after which the [ShoppingListMutator] is run.
 *
 * @property localShoppingListRepository the [LocalShoppingListRepository] the new state is written to
 * @property shoppingListMutator the [ShoppingListMutator] that is run after the local update
 */
class UpdateStruckThroughUseCase(
    private val localShoppingListRepository: LocalShoppingListRepository,
    private val shoppingListMutator: ShoppingListMutator
) {

    suspend fun call(itemId: String, struckThrough: Boolean) {
        // The mutator only runs after the transaction call returns, so it starts from a local
        // store already holding the new struck-through state.
        localShoppingListRepository.database.withTransaction { localShoppingListRepository.updateStruckThrough(itemId, struckThrough) }
        shoppingListMutator.mutateShoppingList()
    }

}
