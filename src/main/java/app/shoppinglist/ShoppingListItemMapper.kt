package app.shoppinglist

import app.graphql.fragment.ShoppingListItemFields
import app.shoppinglist2.ShoppingListItemDataModel
import app.util.PriceFormatter
import logging.AppLogger

class ShoppingListItemMapper(private val priceFormatter: PriceFormatter) {
    fun toItem(id: Int, item: ShoppingListItemFields.Item): ShoppingListItemDataModel? {
        val product = item.productFields
        // Items without a usable title are logged and dropped, so callers must handle null rather
        // than an item with an empty title.
        if (product.title.isNullOrBlank()) {
            AppLogger.log("shopping list product with code: ${product.code} doesn't contain a title")
            return null
        }
        // offlineId is always 0 here, and position is the caller's id rather than anything from
        // the response.
        return ShoppingListItemDataModel(
            offlineId = 0,
            amount = item.amount,
            strikeThrough = item.isStruckThrough ?: false,
            productId = product.id,
            code = product.code,
            title = product.title,
            description = product.description,
            imageUrl = product.image,
            productUrl = product.href,
            fullPrice = product.fullPrice.productPriceFields.value?.toBigDecimal(),
            requiredOfferFullPrice = product.fullPrice.productPriceFields.originalValue?.toBigDecimal(),
            requiredOfferFullPriceCurrencyCode = product.fullPrice.productPriceFields.currency,
            basePriceFullPrice = product.standardPrice?.productPriceFields?.let { price ->
                val amount = price.value?.toBigDecimal()
                val currency = price.currency
                val unit = price.unit
                // A missing amount gives an empty string, as a missing standardPrice does through
                // the fallback below.
                if (amount == null) {
                    ""
                } else {
                    val amountFormatted = priceFormatter.formatCurrency(amount, currency, 2)
                    // If formatCurrency returns "1.99" and unit is "kg", this yields "1.99/kg";
                    // without a unit it yields just "1.99".
                    if (unit != null) "$amountFormatted/$unit" else amountFormatted
                }
            } ?: "",
            // If these values are missing, we assume false.
            dealProduct = product.isDeal ?: false,
            newProduct = product.isNew ?: false,
            withRequiredOffer = product.hasRequiredOffer ?: false,
            available = item.isAvailable ?: false,
            category = product.category,
            subCategory = product.subCategory,
            position = id
        )
    }
}
