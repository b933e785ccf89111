/*
 * Turns one GraphQL shopping-list item into the app's data model, or returns null when the product
 * has no usable title. Prices become BigDecimal. The price per quantity is built as a display
 * string with the injected formatter. The position passed in becomes the item's rank.
 */
package app.shoppinglist

import app.graphql.fragment.ShoppingListItemFields
import app.shoppinglist2.ShoppingListItemDataModel
import app.util.PriceFormatter
import logging.AppLogger

class ShoppingListItemMapper(private val priceFormatter: PriceFormatter) {
    fun toItem(id: Int, item: ShoppingListItemFields.Item): ShoppingListItemDataModel? {
        val product = item.productFields
        // `isNullOrBlank` also rejects empty and whitespace-only titles. These are logged with the
        // product code and the item is dropped.
        if (product.title.isNullOrBlank()) {
            AppLogger.log("shopping list product with code: ${product.code} doesn't contain a title")
            return null
        }
        return ShoppingListItemDataModel(
            id = 0,
            quantity = item.amount,
            isStruckThrough = item.isStruckThrough ?: false,
            productId = product.id,
            productCode = product.code,
            title = product.title,
            subtitle = product.description,
            imageUrl = product.image,
            productUrl = product.href,
            price = product.fullPrice.productPriceFields.value?.toBigDecimal(),
            originalPrice = product.fullPrice.productPriceFields.originalValue?.toBigDecimal(),
            currency = product.fullPrice.productPriceFields.currency,
            pricePerQuantity = product.standardPrice?.productPriceFields?.let { price ->
                val amount = price.value?.toBigDecimal()
                // The unit is appended only when present. For example, an amount of 1.99 with unit
                // "kg" gives the formatted amount followed by "/kg". Without a unit, only the
                // formatted amount is returned.
                val currency = price.currency
                val unit = price.unit
                // A missing amount gives an empty string, the same result as a missing standard
                // price.
                if (amount == null) {
                    ""
                } else {
                    val amountFormatted = priceFormatter.formatCurrency(amount, currency, 2)
                    if (unit != null) "$amountFormatted/$unit" else amountFormatted
                }
            } ?: "",
            // If these values are missing, we assume false.
            isDeal = product.isDeal ?: false,
            isNew = product.isNew ?: false,
            hasWarning = product.hasWarnings ?: false,
            isAvailable = item.isAvailable ?: false,
            category = product.category,
            subCategory = product.subCategory,
            rank = id
        )
    }
}
