/*
 * Builds a ProductDetails from several GraphQL fragments of one product. The details fragment
 * gives the deal label. The extra fields give the images, brand, selling points, description and
 * specifications. The core fields go through ProductFieldsMapper. Warning texts come from the
 * settings fragment, and each one is kept only when its flag in the warning fragment is true.
 */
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

class ProductMapper(
    private val productFieldsMapper: ProductFieldsMapper,
    val validityPeriodMapper: DateRangeFormatter,
) {

    fun toProduct(
        productDetails: ProductDetailsFields?,
        productSettingsFields: ProductSettingsFields?,
        productFields: ProductFields,
        extraProductFields: ExtraProductFields,
        productDetailsWarningFieldsList: ProductDetailsWarningFields
    ): ProductDetails {
        return ProductDetails(
            weekdealPeriod = productDetails?.dealLabel,
            imageUrls = a0_2.t(extraProductFields.assets)
                .map { it.toString() },
            brandTitle = extraProductFields.brandInfo?.name,
            brandImageUrl = extraProductFields.brandInfo?.logoUrl?.toString(),
            warnings = if (productSettingsFields == null) emptyList() else ArrayList<String>().also { list ->
                productSettingsFields.product?.apply {
                    // The call order fixes the order of the list: biocide, made with biocide,
                    // dangerous goods, then plant protection. If settings are present but product
                    // is null, apply is skipped and the list stays empty.
                    addIfSet(list, productDetailsWarningFieldsList.isBiocide, this.biocidesWarning)
                    addIfSet(list, productDetailsWarningFieldsList.isMadeWithBiocide, this.madeWithBiocideWarning)
                    addIfSet(list, productDetailsWarningFieldsList.isDangerousGood, this.dangerousGoodsWarning)
                    addIfSet(list, productDetailsWarningFieldsList.isPlantProtectionGood, this.plantProtectionGoodsWarning)
                }
            },
            usps = a0_2.t(extraProductFields.usps),
            longDescription = extraProductFields.longDescription,
            specifications = a0_2.t(extraProductFields.specifications)
                .map {
                    // A missing label or value becomes an empty string, so the entry is kept
                    // rather than dropped.
                    ProductSpecification(
                        title = it.label ?: "",
                        value = it.value ?: ""
                    )
                },
            product = productFieldsMapper.map(productFields)
        )
    }

    companion object {

        /**
         * A null flag counts as false, and a true flag with a null warning leaves the list
         * unchanged.
         */
        fun addIfSet(list: ArrayList<String>, flag: Boolean?, warning: String?) {
            if (flag == true && warning != null) {
                list.add(warning)
            }
        }

        /**
         * Its return type is Nothing, so it can follow an elvis operator. The message is wrapped,
         * even when it is null, in a plain Exception that is passed as the cause.
         */
        fun throwCallFailed(message: String?): Nothing {
            throw GraphqlCallFailedException(Exception(message))
        }
    }
}
