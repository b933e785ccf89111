/*
 * Builds an optional product label from deal and novelty flags, taking the first that matches:
 * next-week deal (cyan), week deal (orange), then new (orange). Each label uses white text and a
 * string from ResourceProvider.
 */
package app.product.label

import com.action.consumerapp.R
import app.productlabel.ProductLabelUiModel
import app.util.ResourceProvider

class ProductLabelMapper(
    private val resourceProvider: ResourceProvider
) {

    fun createLabel(isNextWeekDeal: Boolean, isWeekDeal: Boolean?, isNew: Boolean?): ProductLabelUiModel? {
        val label: ProductLabelUiModel? = when {
            isNextWeekDeal -> ProductLabelUiModel(
                resourceProvider.getString(R.string.product_label_next_week_deal),
                R.color.white,
                R.color.cyan
            )

            // A null isWeekDeal or isNew counts as false, so when every flag is false or null the
            // result is null.
            isWeekDeal ?: false -> ProductLabelUiModel(
                resourceProvider.getString(R.string.product_label_week_deal),
                R.color.white,
                R.color.orange
            )

            isNew ?: false -> ProductLabelUiModel(
                resourceProvider.getString(R.string.product_label_new),
                R.color.white,
                R.color.orange
            )

            else -> null
        }

        return label
    }

}
