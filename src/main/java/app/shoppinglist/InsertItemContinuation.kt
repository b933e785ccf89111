/*
 * Inserts an item into the local list, shifts the other items' ranks and queues an "add" operation
 * (rank 0, quantity 1); returns the new row id, or -1 on a constraint error.
 */
package app.shoppinglist

import android.database.sqlite.SQLiteConstraintException
import app.logging.AppLogger
import app.shoppinglist2.ShoppingListItemDataModel
import app.shoppinglist2.ShoppingListOperationDataModel

// The new item goes on top, so every existing item moves down one rank.
internal suspend fun LocalShoppingListRepository.insertItem(item: ShoppingListItemDataModel) = try {
    // Read before the insert so that the new item itself is not shifted.
    val existingItems = shoppingListItemDao.getAllTopics()
    val rowid = shoppingListItemDao.insertTopic(item)
    shoppingListItemDao.insertTopics(existingItems.map { it.copy(rank = it.rank + 1) })
    shoppingListOperationDao.insertSubscription(
        ShoppingListOperationDataModel(
            operation = "add",
            rank = 0,
            productCode = item.productCode,
            quantity = 1,
            isStruckThrough = false
        )
    )
    rowid
} catch (e: SQLiteConstraintException) {
    AppLogger.error(e, "Can't insert $item")
    -1L
}
