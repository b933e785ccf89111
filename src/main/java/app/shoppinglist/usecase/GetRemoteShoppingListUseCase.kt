/*
 * Downloads the list, maps it to local items and swaps them for the stored items in a single
 * transaction.
 */
package app.shoppinglist.usecase

import androidx.room.withTransaction
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.RemoteShoppingListRepository
import app.shoppinglist.ShoppingListItemMapper

/**
 * Fetches the signed-in user's list from the back end and makes it the local list. Pending
 * operations are left as they are.
 */
class GetRemoteShoppingListUseCase(
    private val mapper: ShoppingListItemMapper,
    private val localRepo: LocalShoppingListRepository,
    private val remoteRepo: RemoteShoppingListRepository,
) {
    /**
     * isRefreshUserAction goes to the repository unchanged; a response without an items list
     * yields an empty list.
     */
    suspend fun call(isRefreshUserAction: Boolean) {
        // Ranks follow the back end's order; items the mapper rejects are dropped.
        val items = remoteRepo.getShoppingList(isRefreshUserAction).shoppingListItemFields.items
            ?.filterNotNull()
            ?.mapIndexed { i, item -> mapper.toItem(i, item) }
            ?.filterNotNull()
            .orEmpty()
        // Deleting and inserting inside one Room transaction means readers see either the old list
        // or the new one, never a mix.
        localRepo.database.withTransaction { localRepo.deleteAllAndInsertItems(items, null) }
    }

    /** The worker's name for the fetch; forceLatestProductInformation is the refresh flag. */
    suspend fun getShoppingList(forceLatestProductInformation: Boolean) = call(forceLatestProductInformation)
}
