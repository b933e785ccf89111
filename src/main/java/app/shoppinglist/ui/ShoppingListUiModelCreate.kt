/*
 * Builds the shopping list screen's model from stored items. create groups and maps the items,
 * inserts the header and sums the total; toUiModel builds each row, taking its formatters and
 * feature check from the factory's shoppingListItemUiModelMapper.
 */
package app.shoppinglist.ui

import app.deeplink2.Feature
import app.product.model.ProductPriceUiModel
import app.product.model.ProductUiModel
import app.product.model.ShoppingListAnimationState
import app.product.model.ShoppingListInformationUiModel
import app.shoppinglist2.ShoppingListItemDataModel
import com.action.consumerapp.R
import decimalformat.toPriceParts
import java.math.BigDecimal

// The factory's mapping, in its own file so the factory class compiles without the product models.
/**
 * Open items first, then the struck-through ones under a header, each group in stored order.
 * The total adds price times quantity of the open, available items.
 */
fun ShoppingListUiModelFactory.create(items: List<ShoppingListItemDataModel>, editedProductCode: String?): ShoppingListUiModel {
    // partition puts items whose isStruckThrough is true in the first list and the rest in the
    // second.
    val (struckThrough, open) = items.partition { it.isStruckThrough }
    // With no struck-through items the header is left out as well.
    val rows = open.map { toUiModel(it, editedProductCode) } +
        if (struckThrough.isEmpty()) emptyList() else listOf(ShoppingListHeaderUiModel) + struckThrough.map { toUiModel(it, editedProductCode) }
    // Unavailable or unpriced items add nothing, and struck-through items never count.
    val priced = open.filter { it.isAvailable && it.price != null }
    // Example: open items at 1.50 times 2 and 3.00 times 1 total 6.00; BigDecimal keeps the sum
    // exact.
    val total = priced.fold(BigDecimal.ZERO) { sum, item -> sum + item.price!! * item.quantity.toBigDecimal() }
    val (integer, fractional) = total.toPriceParts()
    // With no open items the top border hides; with no priced open item the total hides, and a
    // missing fractional part shows as "00".
    return ShoppingListUiModel(
        items = rows,
        showTopBorder = open.isNotEmpty(),
        showTotalPrice = priced.isNotEmpty(),
        totalPriceInteger = integer,
        totalPriceFractional = fractional ?: "00",
    )
}

private fun ShoppingListUiModelFactory.toUiModel(item: ShoppingListItemDataModel, editedProductCode: String?): ShoppingListItemUiModel {
    val dependencies = shoppingListItemUiModelMapper
    // An item without a price gets no price model.
    val price = item.price?.let { value ->
        // As on the product cards: a discount shows only where the market has PRICE_DISCOUNT.
        val discount = if (dependencies.localeFeatureChecker.isFeatureEnabled(Feature.PRICE_DISCOUNT)) {
            dependencies.discountCalculator.formatDiscountPercent(value, item.originalPrice)
        } else {
            null
        }
        val (whole, decimal) = value.toPriceParts()
        // The original price and its two-decimal text appear only when a discount text exists;
        // deals show their price in orange.
        ProductPriceUiModel(
            fullPrice = value,
            fullPriceWhole = whole,
            fullPriceDecimal = decimal,
            currencyCode = item.currency,
            fullPriceColor = if (item.isDeal) R.color.orange else R.color.darkBlue,
            unitPriceString = item.pricePerQuantity,
            originalPrice = if (discount != null) item.originalPrice else null,
            originalPriceString = if (discount != null) item.originalPrice?.let { dependencies.priceFormatter.formatAmount(it, 2) } else null,
            discountPercentageString = discount,
        )
    }
    // id falls back to the product code when there is no product id; the edit flag is set on the
    // row whose code equals editedProductCode.
    val product = ProductUiModel(
        id = item.productId ?: item.productCode,
        code = item.productCode,
        title = item.title,
        subtitle = item.subtitle,
        imageUrl = item.imageUrl,
        productUrl = item.productUrl,
        path = null,
        price = price,
        isDeal = item.isDeal,
        isNextWeekdeal = false,
        isNew = item.isNew,
        shouldShowWarning = item.hasWarning,
        category = item.category,
        subCategory = item.subCategory,
        label = dependencies.productLabelUiModelMapper.createLabel(false, item.isDeal, item.isNew),
        shoppingListInformation = ShoppingListInformationUiModel(
            item.quantity, item.productCode == editedProductCode, ShoppingListAnimationState.IN_SHOPPING_LIST
        ),
    )
    // The quantity shows only on rows that are open and available.
    return ShoppingListItemUiModel(
        shouldShowQuantity = !item.isStruckThrough && item.isAvailable,
        product = product,
        isProductAvailable = item.isAvailable,
        isStruckThrough = item.isStruckThrough,
    )
}
