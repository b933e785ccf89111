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
    private val featureFlagChecker: FeatureFlagChecker,
    private val resourceProvider: ResourceProvider,
    private val productUiModelMapper: ProductUiModelMapper,
    private val barcodeGenerator: BarcodeBitmapFactory,
    private val weldeTorPreferences: FullStampCardsMigration,
    private val dateFormatter: DateFormatter,
) {

    /**
     * Builds the reward slider from the campaign rewards, keeping the product order; a null
     * shopping list leaves every quantity at 0.
     */
    fun mapWeldeTor(
        rewards: Rewards,
        shoppingListItemDataModels: List<ShoppingListItemDataModel>?
    ): RewardSliderUiModel {
        return RewardSliderUiModel(
            title = rewards.title,
            description = rewards.subTitle,
            takeMeThere = rewards.products
                .map { product -> productUiModelMapper.toUiModel(product = product, false) }
                .map { product ->
                    val quantity =
                        shoppingListItemDataModels?.find { it.productCode == product.code }?.quantity
                            ?: 0
                    // A product without shoppingListInformation keeps it null, so its quantity is
                    // not recorded.
                    product.copy(
                        shoppingListInformation = product.shoppingListInformation?.copy(
                            quantity = quantity
                        )
                    )
                },
        )
    }
}
