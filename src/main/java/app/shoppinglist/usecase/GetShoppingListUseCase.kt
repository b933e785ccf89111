/*
 * Injectable holder exposing the local shopping list repository; it declares no methods.
 */
package app.shoppinglist.usecase

import app.shoppinglist.LocalShoppingListRepository
import javax.inject.Inject

class GetShoppingListUseCase @Inject constructor(
    val repository: LocalShoppingListRepository
) {
}
