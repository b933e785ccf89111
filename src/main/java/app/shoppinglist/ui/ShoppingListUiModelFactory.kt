package app.shoppinglist.ui

import app.deeplink2.Feature
import app.product.model.ProductPriceUiModel
import app.product.model.ProductUiModel
import app.product.model.ShoppingListInformationUiModel
import app.shoppinglist2.ShoppingListItemDataModel
import com.action.consumerapp.R
import java.math.BigDecimal

class ShoppingListUiModelFactory(private val shoppingListItemUiModelMapper: ProductLabelDependencies) {

    /**
     * Open items first, then the struck-through ones under a header, each group in stored order.
     * The total adds price times quantity of the open, available items.
     */
    fun create(items: List<ShoppingListItemDataModel>, editedProductCode: String?): ShoppingListUiModel {
        val (struckThrough, open) = items.partition { it.isStruckThrough }
        val rows = open.map { toUiModel(it, editedProductCode) } +
            if (struckThrough.isEmpty()) emptyList() else listOf(ShoppingListHeaderUiModel) + struckThrough.map { toUiModel(it, editedProductCode) }
        val priced = open.filter { it.isAvailable && it.price != null }
        val total = priced.fold(BigDecimal.ZERO) { sum, item -> sum + item.price!! * item.quantity.toBigDecimal() }
        val (integer, fractional) = splitPrice(total)
        return ShoppingListUiModel(
            items = rows,
            showTopBorder = open.isNotEmpty(),
            showTotalPrice = priced.isNotEmpty(),
            totalPriceInteger = integer,
            totalPriceFractional = fractional,
        )
    }

    private fun toUiModel(item: ShoppingListItemDataModel, editedProductCode: String?): ShoppingListItemUiModel {
        val dependencies = shoppingListItemUiModelMapper
        val price = item.price?.let { value ->
            // As on the product cards: a discount shows only where the market has PRICE_DISCOUNT.
            val discount = if (dependencies.localeFeatureChecker.isFeatureEnabled(Feature.PRICE_DISCOUNT)) {
                dependencies.discountCalculator.formatDiscountPercent(value, item.originalPrice)
            } else {
                null
            }
            val (whole, decimal) = splitPrice(value)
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
            // Animation state 1 is IN_SHOPPING_LIST.
            shoppingListInformation = ShoppingListInformationUiModel(item.quantity, item.productCode == editedProductCode, 1),
        )
        return ShoppingListItemUiModel(
            shouldShowQuantity = !item.isStruckThrough && item.isAvailable,
            product = product,
            isProductAvailable = item.isAvailable,
            isStruckThrough = item.isStruckThrough,
        )
    }

    // "12,50" in the market's number style becomes "12," and "50".
    private fun splitPrice(value: BigDecimal): Pair<String, String> {
        val text = shoppingListItemUiModelMapper.priceFormatter.formatAmount(value, 2)
        return text.dropLast(2) to text.takeLast(2)
    }
}
