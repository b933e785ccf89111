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
    private val authenticationRepository: AuthenticationRepository,
) {
    /**
     * Clears the list inside one Room transaction, so a failure part-way rolls back the whole
     * clear.
     */
    suspend fun runInTransaction() {
        actionDatabase.withTransaction {
            clearShoppingList()
        }
    }

    companion object {
        /**
         * Reads the item as it is stored now, so callers must update it first for the operation to
         * carry the new values. Returns a one-element list.
         */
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

        /**
         * One "remove" per item, keyed only by rank and product code; the list goes to
         * replaceSubscriptions even when empty.
         */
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
