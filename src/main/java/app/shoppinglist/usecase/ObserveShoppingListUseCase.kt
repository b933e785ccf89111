package app.shoppinglist.usecase

import androidx.fragment.app.a1_2
import app.product.model.ProductUiModel
import app.shoppinglist.LocalShoppingListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Built by injection with the local shopping list repository.
 */
class ObserveShoppingListUseCase @Inject constructor(
    val localShoppingListRepository: LocalShoppingListRepository
) {
    /** The products with their quantities on the list, again each time the stored list changes. */
    operator fun invoke(products: List<ProductUiModel>): Flow<List<ProductUiModel>> =
        localShoppingListRepository.itemDao.observeItems().map { items -> a1_2.i(products, items) }
}
