/*
 * Keeps the shopping list in the local Room database, with item rows handled through one DAO and
 * pending change operations through another. The continuations in this package are extension
 * functions that reach both DAOs through this class, and the member wrappers forward to them.
 * runInTransaction runs the clear inside a single Room transaction. The companion helpers turn
 * item rows into operation rows and hand them to the operation DAO's replaceSubscriptions.
 */
package app.shoppinglist

import androidx.room.withTransaction
import app.data.local.SubscriptionDao
import app.data.local.TopicDao
import app.repository.AuthenticationRepository
import app.shoppinglist2.ShoppingListItemDataModel
import app.shoppinglist2.ShoppingListOperationDataModel
import com.action.consumerapp.data.datasource.local.database.ActionDatabase

class LocalShoppingListRepository(
    private val actionDatabase: ActionDatabase,
    internal val shoppingListItemDao: TopicDao,
    internal val shoppingListOperationDao: SubscriptionDao,
    internal val authenticationRepository: AuthenticationRepository,
) {
    // The database and the DAOs under the names the use cases and continuations call them by.
    val database: ActionDatabase get() = actionDatabase
    val db: ActionDatabase get() = actionDatabase
    internal val itemDao: TopicDao get() = shoppingListItemDao
    internal val operationDao: SubscriptionDao get() = shoppingListOperationDao

    /**
     * Room's withTransaction commits the clear as one unit, or rolls it back if it throws.
     */
    suspend fun runInTransaction() {
        actionDatabase.withTransaction {
            clearShoppingList()
        }
    }

    // The continuations as the use cases call them; each runs inside the caller's transaction.
    internal suspend fun clearShoppingList() = ClearShoppingListContinuation(this)()
    /**
     * Resolves to the two-argument companion helper, not to this member.
     */
    internal suspend fun queueRemovals(items: List<ShoppingListItemDataModel>) = queueRemovals(this, items)
    internal suspend fun getPendingOperationsAndSetIsSyncing() = GetPendingOperationsAndSetIsSyncingContinuation(this)()
    internal suspend fun deleteAllAndInsertItems(items: List<ShoppingListItemDataModel>, operations: List<ShoppingListOperationDataModel>?) =
        DeleteAllAndInsertItemsContinuation(this, items, operations)()
    internal suspend fun deleteItem(productCode: String) = DeleteItemContinuation(this, productCode)()

    /** A "replaceIsStruckThrough" operation for the product; it is not stored here. */
    internal fun createReplaceStruckThroughOperation(productCode: String?, isStruckThrough: Boolean?) =
        ShoppingListOperationDataModel(operation = "replaceIsStruckThrough", rank = 0, productCode = productCode, isStruckThrough = isStruckThrough)

    companion object {
        // Builds a one-element list from the item's row as read here, so the rank, quantity and
        // struck state are whatever is stored at that moment; updateQuantity and
        // updateStruckThrough write the item first and call this afterwards, so the operation
        // carries the new value.
        internal suspend fun queueItemOperation(repository: LocalShoppingListRepository, operation: String, itemId: String): ArrayList<ShoppingListOperationDataModel> {
            val typeAndQuantityDataModel = repository.shoppingListItemDao.findTopic(itemId)
            return ArrayList<ShoppingListOperationDataModel>().apply {
                ShoppingListOperationDataModel(
                    operation = operation,
                    rank = typeAndQuantityDataModel.rank,
                    productCode = typeAndQuantityDataModel.productCode,
                    quantity = typeAndQuantityDataModel.quantity,
                    isStruckThrough = typeAndQuantityDataModel.isStruckThrough
                ).let(this::add)
            }
        }

        // Creates one "remove" operation per item, carrying only its rank and product code. An
        // empty item list hands an empty list to replaceSubscriptions.
        private suspend fun queueRemovals(repository: LocalShoppingListRepository, items: List<ShoppingListItemDataModel>) {
            ArrayList<ShoppingListOperationDataModel>().apply {
                items.forEach {
                    add(
                        ShoppingListOperationDataModel(
                            operation = "remove",
                            rank = it.rank,
                            productCode = it.productCode
                        )
                    )
                }
            }.let { repository.shoppingListOperationDao.replaceSubscriptions(it) }
        }
    }
}
