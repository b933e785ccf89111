/*
 * Turns a domain Product into the ProductUiModel the screens display, including a formatted price
 * block. Both map and toProductUiModel forward to toUiModel. There the boolean flag sets
 * isNextWeekdeal, picks the price colour and label, and drops the shopping-list info. The price
 * block exists only when both fullPrice and its value are present. The discount fields appear only
 * when the price-discount feature is on and a percentage was produced.
 */
package app.product2

import app.deeplink2.Feature
import app.product.Product
import app.product.label.ProductLabelMapper
import app.product.model.ProductPriceUiModel
import app.product.model.ProductUiModel
import app.product.model.ShoppingListInformationUiModel
import app.product.model.ShoppingListAnimationState
import com.action.consumerapp.R
import decimalformat.toPriceParts
import pricing.format.PriceDisplayConfig

class ProductUiModelMapper constructor(
    private val productPriceUiModelMapper: PriceDisplayConfig,
    private val productLabelUiModelMapper: ProductLabelMapper
) {
    /** The name most callers use; [isNextWeekDeal] is the second argument of [toUiModel]. */
    fun map(source: Product, isNextWeekDeal: Boolean = false): ProductUiModel = toUiModel(source, isNextWeekDeal)

    /**
     * Same as map but without the default; its flag is the one toUiModel names isSearchResult.
     */
    fun toProductUiModel(product: Product, isNextWeekDeal: Boolean): ProductUiModel = toUiModel(product, isNextWeekDeal)

    fun toUiModel(product: Product, isSearchResult: Boolean): ProductUiModel {
        // A missing fullPrice or value gives a null price on the model.
        val priceUiModel = product.fullPrice?.let { fullPrice ->
            fullPrice.value?.let { price ->
                val priceTuple = price.toPriceParts()
                val wholePrice = priceTuple.first
                val decimalPrice = priceTuple.second

                // Null when the feature is off; the formatter may also return null, which hides
                // the discount in the same way.
                val discountPercentage = if (productPriceUiModelMapper.localeFeatureChecker.isFeatureEnabled(Feature.PRICE_DISCOUNT)) {
                    productPriceUiModelMapper.discountCalculator.formatDiscountPercent(price, fullPrice.originalValue)
                } else {
                    null
                }
                val hasDiscount = discountPercentage != null

                // The colour is dark blue only when neither the flag nor isDeal is set; a false
                // flag with isDeal true gives orange. The original price and the percentage are
                // filled only when hasDiscount is true.
                ProductPriceUiModel(
                        fullPrice = price,
                        fullPriceWhole = wholePrice,
                        fullPriceDecimal = decimalPrice,
                        currencyCode = fullPrice.currency,
                        fullPriceColor = if (!isSearchResult && !product.isDeal) R.color.darkBlue else R.color.orange,
                        unitPriceString = product.pricePerUnit?.let { pricePerUnit ->
                            val formattedUnitPrice = productPriceUiModelMapper.priceFormatter.formatPrice(pricePerUnit.value, pricePerUnit.currency, 2)
                            // With unit kg and formatted price X the string is X/kg; with no unit
                            // it is just X.
                            pricePerUnit.unit?.let { "$formattedUnitPrice/$it" } ?: formattedUnitPrice
                        },
                        originalPrice = if (hasDiscount) fullPrice.originalValue else null,
                        originalPriceString = if (hasDiscount) fullPrice.originalValue?.let { productPriceUiModelMapper.priceFormatter.formatAmount(it, 2) } else null,
                        discountPercentageString = if (hasDiscount) discountPercentage else null
                )
            }
        }

        // When the flag is true the shopping-list info is null; otherwise it is a fresh
        // ShoppingListInformationUiModel built with 0, false and NOT_IN_SHOPPING_LIST.
        return ProductUiModel(
            id = product.id,
            code = product.code,
            title = product.title,
            subtitle = product.subtitle,
            imageUrl = product.imageUrl,
            path = product.path,
            productUrl = product.productUrl,
            price = priceUiModel,
            isDeal = product.isDeal,
            isNew = product.isNew,
            isNextWeekdeal = isSearchResult,
            shouldShowWarning = product.hasWarnings,
            category = product.category,
            subCategory = product.subCategory,
            label = productLabelUiModelMapper.createLabel(isSearchResult, product.isDeal, product.isNew),
            shoppingListInformation = if (isSearchResult) null else ShoppingListInformationUiModel(0, false, ShoppingListAnimationState.NOT_IN_SHOPPING_LIST)
        )
    }
}
