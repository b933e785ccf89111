/*
 * Writes back every struck item with isStruckThrough false, and stores one
 * "replaceIsStruckThrough" operation per such item, carrying its rank and quantity, through
 * replaceSubscriptions. With no struck items, both calls receive empty lists.
 */
package app.shoppinglist

import app.shoppinglist2.ShoppingListOperationDataModel

internal suspend fun LocalShoppingListRepository.unstrikeAllItems() {
    val struck = shoppingListItemDao.getAllTopics().filter { it.isStruckThrough }

    shoppingListItemDao.insertTopics(struck.map { it.copy(isStruckThrough = false) })
    shoppingListOperationDao.replaceSubscriptions(ArrayList<ShoppingListOperationDataModel>().apply {
        this += struck.map {
            ShoppingListOperationDataModel(
                operation = "replaceIsStruckThrough",
                rank = it.rank,
                productCode = it.productCode,
                quantity = it.quantity,
                isStruckThrough = false
            )
        }
    })
}
