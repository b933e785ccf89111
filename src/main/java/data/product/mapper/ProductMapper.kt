package data.product.mapper

import app.graphql.fragment.ExtraProductFields
import app.graphql.fragment.ProductDetailsFields
import app.graphql.fragment.ProductDetailsWarningFields
import app.graphql.fragment.ProductFields
import app.graphql.fragment.ProductSettingsFields
import app.mapper.DateRangeFormatter
import app.mapper.ProductFieldsMapper
import app.product.ProductDetails
import app.product.ProductSpecification
import com.action.consumerapp.network.exception.GraphqlCallFailedException
import app.measurement.api.a0_2
import java.util.ArrayList

/**
 * Builds ProductDetails from several GraphQL fragments.
 */
class ProductMapper(
    private val productFieldsMapper: ProductFieldsMapper,
    private val validityPeriodMapper: DateRangeFormatter,
) {

    fun toProduct(
        productDetails: ProductDetailsFields?,
        productDetailsTags: ProductSettingsFields?,
        productFields: ProductFields,
        extraProductInfos: ExtraProductFields,
        productDetailsWarnings: ProductDetailsWarningFields
    ): ProductDetails {
        return ProductDetails(
            weekdealPeriod = productDetails?.dealLabel,
            imageUrls = a0_2.t(extraProductInfos.assets)
                .map { it.toString() },
            brandTitle = extraProductInfos.brandInfo?.name,
            brandImageUrl = extraProductInfos.brandInfo?.logoUrl?.toString(),
            warnings = if (productDetailsTags == null) emptyList() else ArrayList<String>().also { list ->
                productDetailsTags.product?.apply {
                    addIfSet(list, productDetailsWarnings.isBiocide, this.biocidesWarning)
                    addIfSet(list, productDetailsWarnings.isMadeWithBiocide, this.madeWithBiocideWarning)
                    addIfSet(list, productDetailsWarnings.isDangerousGood, this.dangerousGoodsWarning)
                    addIfSet(list, productDetailsWarnings.isPlantProtectionGood, this.plantProtectionGoodsWarning)
                }
            },
            usps = a0_2.t(extraProductInfos.usps),
            longDescription = extraProductInfos.longDescription,
            specifications = a0_2.t(extraProductInfos.specifications)
                .map {
                    ProductSpecification(
                        label = it.label ?: "",
                        value = it.value ?: ""
                    )
                },
            product = productFieldsMapper.map(productFields)
        )
    }

    companion object {

        /**
         * Only a flag that is exactly true counts, so null is treated as false. A flagged warning
         * with null text is skipped.
         */
        fun addIfSet(list: ArrayList<String>, flag: Boolean?, warning: String?) {
            if (flag == true && warning != null) {
                list.add(warning)
            }
        }

        /**
         * Always throws. The message is wrapped in a plain Exception that becomes the cause.
         */
        fun throwCallFailed(message: String?) {
            throw GraphqlCallFailedException(Exception(message))
        }
    }
}
