/*
 * Builds UI models for the stamp card screen from campaign data. mapRewardSlider converts each
 * reward product through ProductUiModelMapper, then overlays the quantity already on the shopping
 * list, matched by product code.
 */
package app.weldetor

import app.barcode.BarcodeBitmapFactory
import app.campaign.Rewards
import app.preferences.FullStampCardsMigration
import app.product2.ProductUiModelMapper
import app.remoteconfig.FeatureFlagChecker
import app.shoppinglist2.ShoppingListItemDataModel
import app.util.DateFormatter
import app.util.ResourceProvider

class WeldeTorViewModelMapper(
    val featureFlags: FeatureFlagChecker,
    val stringProvider: ResourceProvider,
    private val productUiModelMapper: ProductUiModelMapper,
    val qrCodeGenerator: BarcodeBitmapFactory,
    val preferences: FullStampCardsMigration,
    val dateFormatter: DateFormatter,
) {

    fun mapRewardSlider(
        rewards: Rewards,
        shoppingListItemDataModels: List<ShoppingListItemDataModel>?
    ): RewardSliderUiModel {
        // Each product takes the quantity of the first list entry with the same code; a null list
        // or no match gives 0.
        return RewardSliderUiModel(
            title = rewards.title,
            subTitle = rewards.subTitle,
            products = rewards.products
                .map { product -> productUiModelMapper.toUiModel(product = product, false) }
                .map { product ->
                    val quantity =
                        shoppingListItemDataModels?.find { it.productCode == product.code }?.quantity
                            ?: 0
                    // A product whose shoppingListInformation is null keeps it null, so the
                    // quantity is dropped; otherwise only shoppingListQuantity changes.
                    product.copy(
                        shoppingListInformation = product.shoppingListInformation?.copy(
                            shoppingListQuantity = quantity
                        )
                    )
                },
        )
    }
}
