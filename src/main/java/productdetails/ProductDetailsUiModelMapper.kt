/*
 * Turns domain ProductDetails into the ProductDetailsUiModel shown on the product details screen.
 * The isNextWeekDeal flag drives most choices: it drops the share link and the new label, and it
 * switches deal labels from orange week-deal colours to cyan next-week-deal colours. The product
 * card part is handed to ProductUiModelMapper. Label texts come from the ResourceProvider held by
 * ProductDetailsLabelsUiModelMapper.
 */
package productdetails

import android.net.Uri
import app.product.ProductDetails
import app.product2.ProductUiModelMapper
import app.productlabel.ProductLabelUiModel
import app.share.ShareLinkBuilder
import com.action.consumerapp.R
import com.action.consumerapp.feature.pdp.ProductDetailsUiModel
import com.action.consumerapp.feature.pdp.ProductSpecificationUiModel

class ProductDetailsUiModelMapper(
  private val productUiModelMapper: ProductUiModelMapper,
  private val shareLinkBuilder: ShareLinkBuilder,
  private val productDetailsLabelsUiModelMapper: ProductDetailsLabelsUiModelMapper
) {

  fun map(productDetails: ProductDetails, isNextWeekDeal: Boolean): ProductDetailsUiModel {
    val product = productDetails.product

    // Adds utm_source=app, utm_medium=app and utm_campaign=product_shared to the product URL. The
    // share link is null for next-week deals or when the product has no URL.
    val shareUrl = if (!isNextWeekDeal) {
      product.productUrl?.let {
        Uri.parse(it)
          .buildUpon()
          .appendQueryParameter("utm_source", "app")
          .appendQueryParameter("utm_medium", "app")
          .appendQueryParameter("utm_campaign", "product_shared")
          .build()
          .toString()
      }
    } else {
      null
    }

    // Only the labels mapper's resource provider is used here; the labels themselves are built
    // inline below.
    val resourceProvider = productDetailsLabelsUiModelMapper.resourceProvider
    return ProductDetailsUiModel(
      product = productUiModelMapper.toUiModel(product, isNextWeekDeal),
      imageUrls = productDetails.imageUrls,
      brandTitle = productDetails.brandTitle,
      brandImageUrl = productDetails.brandImageUrl,
      warnings = productDetails.warnings,
      usps = productDetails.usps,
      longDescription = productDetails.longDescription,
      specifications = productDetails.specifications.map { ProductSpecificationUiModel(it.title, it.value) },
      productUrl = product.productUrl,
      path = product.path,
      shareLink = shareUrl,
      labels = ProductDetailsLabelsUiModel(
        newLabel = if (!isNextWeekDeal && product.isNew) {
          ProductLabelUiModel(
            resourceProvider.getString(R.string.product_label_new),
            R.color.white,
            R.color.orange
          )
        } else {
          null
        },
        dealLabel = if (isNextWeekDeal) {
          ProductLabelUiModel(
            text = resourceProvider.getString(R.string.product_label_next_week_deal),
            textColorResId = R.color.white,
            backgroundColorResId = R.color.cyan
          )
        } else if (product.isDeal) {
          ProductLabelUiModel(
            text = resourceProvider.getString(R.string.product_label_week_deal),
            textColorResId = R.color.white,
            backgroundColorResId = R.color.orange
          )
        } else {
          null
        },
        dealPeriodLabel = if (productDetails.weekdealPeriod != null) {
          if (isNextWeekDeal) {
            ProductLabelUiModel(
              text = productDetails.weekdealPeriod,
              textColorResId = R.color.cyan,
              backgroundColorResId = R.color.white
            )
          } else if (product.isDeal) {
            ProductLabelUiModel(
              text = productDetails.weekdealPeriod,
              textColorResId = R.color.orange,
              backgroundColorResId = R.color.white
            )
          } else {
            null
          }
        } else {
          null
        }
      )
    )
  }
}
