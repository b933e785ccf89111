/*
 * Sends queued shopping-list operations to the server and replaces the local items with the
 * server's answer. Operations are read and flagged in one transaction, reduced to one item input
 * per product code, and sent in a single mutation. On success, the returned items and the read
 * operations go to deleteAllAndInsertItems in one transaction, and a product being edited that is
 * no longer listed is cleared. If the call fails, the operations are written back with isSyncing
 * off so a later call can send them again.
 */
package app.shoppinglist.usecase

import androidx.room.withTransaction
import app.cache.ProductBeingEditedCache
import app.cache.productBeingEdited
import app.mapping.ShoppingListOperationMapper
import app.shopping.ShoppingListItemInput
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.RemoteShoppingListRepository
import app.shoppinglist.ShoppingListItemMapper
import app.shoppinglist2.ShoppingListOperationDataModel
import com.action.consumerapp.domain.repository.shoppinglist.AlreadyMutatingShoppingListException
import com.action.consumerapp.network.exception.GraphqlCallFailedException

class MutateShoppingListUseCase(
    private val itemMapper: ShoppingListItemMapper,
    private val operationMapper: ShoppingListOperationMapper,
    private val localRepository: LocalShoppingListRepository,
    private val productBeingEditedCache: ProductBeingEditedCache,
    private val remoteRepository: RemoteShoppingListRepository,
) {
    suspend fun mutateShoppingList() {
        // Reading and flagging happen in one transaction, so the operations returned are exactly
        // the ones flagged as syncing.
        val operations = localRepository.db.withTransaction {
            localRepository.getPendingOperationsAndSetIsSyncing()
        }
        // With nothing pending, no network call is made and local data is left unchanged.
        if (operations.isEmpty()) return

        // Operations without a product code or with an unknown operation are skipped.
        val operationInputs = operations
            .mapNotNull {
                // An operation dropped here still stays in `operations`, so it is passed to
                // deleteAllAndInsertItems or written back below.
                val productCode = it.productCode ?: return@mapNotNull null
                // Example: an add with null quantity becomes quantity 1, not struck through. A
                // remove becomes quantity 0. A replace with null quantity produces no input.
                when (it.operation) {
                    "add" -> ShoppingListItemInput(
                        quantity = it.quantity ?: 1,
                        productCode = productCode,
                        isStruckThrough = it.isStruckThrough ?: false,
                    )
                    "remove" -> ShoppingListItemInput(
                        quantity = 0,
                        productCode = productCode,
                        isStruckThrough = false,
                    )
                    "replaceQuantity", "replaceIsStruckThrough" -> it.quantity?.let { quantity ->
                        ShoppingListItemInput(
                            quantity = quantity,
                            productCode = productCode,
                            isStruckThrough = it.isStruckThrough ?: false,
                        )
                    }
                    else -> null
                }
            }
            .associateBy { it.productCode }.values.toList()
        // One input per product code is sent: each operation carries the item's state when it was
        // queued, so the latest one wins, at the position of the product's first operation.
        try {
            val data = remoteRepository.mutateShoppingList(operationInputs)
            // A missing payload gives an empty list. Null entries and entries the mapper turns
            // into null are dropped. The index i is the position after null entries are removed.
            val updatedList = data.changeShoppinglistItems?.shoppingListItemFields?.items
                ?.filterNotNull()
                ?.mapIndexed { i, item -> itemMapper.toItem(i, item) }
                ?.filterNotNull()
                .orEmpty()
            localRepository.db.withTransaction {
                localRepository.run {
                    deleteAllAndInsertItems(updatedList, operations)
                }
            }
            // Make sure to reset product being edited when the product is no longer in the
            // shopping list.
            productBeingEditedCache.productBeingEdited.value?.let {
                // Example: if product A is being edited and the returned list holds only B, the
                // cache is reset to null. If A is still present, it is kept.
                if (updatedList.none { item -> item.productCode == it.productCode }) {
                    productBeingEditedCache.productBeingEdited.value = null
                }
            }
        } catch (e: GraphqlCallFailedException) {
            // The operations are written back before rethrowing, so the caller still gets the
            // failure. The AlreadyMutating case below is not rethrown.
            persistPendingOperations(operations)
            throw e
        } catch (e: AlreadyMutatingShoppingListException) {
            // Keep the operations pending so they are sent again later.
            persistPendingOperations(operations)
        }
    }

    /**
     * Re-inserts each operation unchanged except that isSyncing is set to false.
     */
    suspend fun persistPendingOperations(operations: List<ShoppingListOperationDataModel>) {
        val isSyncingOffOperations = operations.map { it.withIsSyncing(false) }
        localRepository.operationDao.insertOperations(isSyncingOffOperations)
    }
}
