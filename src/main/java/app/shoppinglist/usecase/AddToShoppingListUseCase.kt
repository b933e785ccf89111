/*
 * Adds one product to the local shopping list: it builds a list item from the product's fields,
 * with the price turned into a BigDecimal, inserts it inside a Room transaction on the
 * repository's database, and then calls the mutator. Both steps run in that order within one
 * suspend call, so a caller resumes only after the mutator returns.
 */
package app.shoppinglist.usecase

import app.product.model.ProductUiModel
import app.shoppinglist.insertItem
import app.shoppinglist.LocalShoppingListRepository
import app.shoppinglist.ShoppingListItemMapper
import app.shoppinglist.ShoppingListMutator
import app.shoppinglist2.ShoppingListItemDataModel
import androidx.room.withTransaction
import javax.inject.Inject

class AddToShoppingListUseCase @Inject constructor(
    private val localShoppingListRepository: LocalShoppingListRepository,
    private val shoppingListItemMapper: ShoppingListItemMapper,
    private val shoppingListMutator: ShoppingListMutator
) {
    suspend fun call(product: ProductUiModel) {
        // The price is stored as "<integer part>.<decimals>" when decimals are present
        val priceValue = product.price?.let { price ->
            if (price.decimals != null) {
                // For integerPart "12" and decimals "99" this gives "12.99", which toBigDecimal
                // turns into 12.99; a non-numeric string throws NumberFormatException before
                // anything is inserted.
                price.integerPart + "." + price.decimals
            } else {
                price.integerPart
            }
        }?.toBigDecimal()
        // Arguments are positional, so their order must match the ShoppingListItemDataModel
        // constructor exactly.
        val shoppingListItem = ShoppingListItemDataModel(
            0L,
            1,
            false,
            product.id,
            product.code,
            product.title,
            product.subtitle,
            product.imageUrl,
            product.productUrl,
            priceValue,
            product.price?.originalPriceValue,
            product.price?.currency,
            product.price?.pricePerUnit,
            product.isDeal,
            product.isNew,
            product.shouldShowWarning,
            true,
            product.category,
            product.subCategory,
            0
        )
        // withTransaction suspends until the block finishes and commits only if it completes
        // without throwing.
        localShoppingListRepository.database.withTransaction {
            localShoppingListRepository.insertItem(
                shoppingListItem
            )
        }
        // Runs only after the transaction returns; if it throws, the mutator is skipped.
        shoppingListMutator.mutateShoppingList()
    }
}
