/*
 * Fetches products from a GraphQL gateway and turns the responses into domain products. Each
 * method sends one authenticated query and walks the nullable response tree to the content page
 * child that carries product details. It then hands that child, along with the product's own
 * fields, to the injected mappers: card lists go through productFieldsMapper and detail views
 * through productDetailsMapper.toProduct. The methods differ in how they treat missing parts: some
 * return null, others fail through throwCallFailed or throw UnexpectedGraphqlStateException. The
 * class keeps no state beyond its three collaborators, so the calls don't depend on each other or
 * on their order.
 */
package app.repository

import app.graphql.fragment.ProductDetailsFields
import app.graphql.fragment.ProductFields
import app.graphql.query.GetGridQuery
import app.graphql.query.GetNextWeekProductDetailsQuery
import app.graphql.query.GetProductDetailsByCodeQuery
import app.graphql.query.GetProductDetailsByEanQuery
import app.graphql.query.GetProductDetailsQuery
import app.graphql.query.GetProductsByCodesQuery
import app.mapper.ProductFieldsMapper
import app.network.gateway.GatewayClient
import app.product.Product
import app.product.ProductDetails
import com.action.consumerapp.network.exception.UnexpectedGraphqlStateException
import data.product.mapper.ProductMapper
import data.product.mapper.ProductMapper.Companion.throwCallFailed
import java.time.LocalDate

class ProductRepository(
        private val gatewayClient: GatewayClient,
        private val productFieldsMapper: ProductFieldsMapper,
        private val productDetailsMapper: ProductMapper,
) {
    /**
     * Returns null when the page has no pribevik product or no content child carries product
     * details. Date parsing is left until after these checks, so a missing product never reaches
     * LocalDate.parse.
     */
    suspend fun getNextWeekdealProductDetails(pribevikPageContentReferenceId: String): ProductDetails? {
        val nextWeekdealPage = gatewayClient
                .queryAssertNoErrors(
                        GetNextWeekProductDetailsQuery(pribevikPageContentReferenceId),
                        authenticated = true,
                )
                .pribevikProduct ?: return null

        // Null children are dropped and only the first child that has details is used; any later
        // children with details are ignored.
        val productDetailsFields = nextWeekdealPage.product
                ?.contentPage
                ?.children
                ?.filterNotNull()
                ?.firstOrNull {
                    it.productDetailsFields != null
                }
                ?.productDetailsFields
                ?: return null

        // LocalDate.parse expects ISO local date text (year-month-day); any other text makes it
        // throw DateTimeParseException rather than return null.
        val startDate = nextWeekdealPage.promotion.startDate.let(LocalDate::parse)
        val endDate = nextWeekdealPage.promotion.endDate.let(LocalDate::parse)

        // The fetched product details are passed on, with the deal label set to the validity period taken from the promotion dates
        val productDetailsFieldsWithCustomValidityPeriod = productDetailsFields.copy(
                dealLabel = productDetailsMapper.validityPeriodMapper.format(startDate = startDate, endDate = endDate),
        )
        // The settings, fields and warnings all come from the same product that supplied the
        // details, so the resulting ProductDetails describes one product.
        return productDetailsMapper.toProduct(
                productDetails = productDetailsFieldsWithCustomValidityPeriod,
                productSettingsFields = nextWeekdealPage.product.contentPage?.productSettingsFields,
                productFields = nextWeekdealPage.product.productFields,
                extraProductFields = nextWeekdealPage.product.extraProductFields,
                productDetailsWarningFieldsList = nextWeekdealPage.product.productDetailsWarningFields,
        )
    }

    /**
     * A null list becomes empty and null entries are dropped, so the result can be shorter than
     * productCodes; its order follows the response, not the input list.
     */
    suspend fun getProductCardsWithCodes(productCodes: List<String>): List<Product> {
        val products = gatewayClient
                .queryAssertNoErrors(
                        GetProductsByCodesQuery(productCodes),
                        authenticated = true,
                )
                .products
                .orEmpty()
                .filterNotNull()
        // Each entry is mapped on its own, so one mapping failure ends the whole call.
        return products.map { productFieldsMapper.map(it.productFields) }
    }

    /**
     * Unlike the lookups by code or EAN, every missing level here goes through throwCallFailed
     * with its own message, and the method never returns null.
     */
    suspend fun getProductDetails(path: String): ProductDetails {
        val productDetailsResponse = gatewayClient.queryAssertNoErrors(
                GetProductDetailsQuery(path = path),
                authenticated = true
        ).contentPageByPath
                ?: throwCallFailed("contentPageByPath is null")
        // The first child whose onProductDetails is present is chosen; null children are skipped
        // by the safe call inside the predicate.
        val productDetailsFields = productDetailsResponse.children
                ?.firstOrNull { it?.onProductDetails != null }
                ?.onProductDetails ?: throwCallFailed("No onProductDetails")

        // The details child can exist without a linked product, and that case fails here because
        // the product's fields are needed for the mapping.
        val product = productDetailsFields.product
                ?: throwCallFailed("productDetails don't have a product")
        return productDetailsMapper.toProduct(
                productDetails = productDetailsFields.productDetailsFields,
                productSettingsFields = productDetailsResponse.productSettingsFields,
                productFields = product.productFields,
                extraProductFields = product.extraProductFields,
                productDetailsWarningFieldsList = product.productDetailsWarningFields,
        )
    }

    /**
     * An unknown code gives null, but a found product without a content page fails through
     * throwCallFailed instead.
     */
    suspend fun getProductFromCode(productCode: String): ProductDetails? {
        val productResult = gatewayClient.queryAssertNoErrors(
                GetProductDetailsByCodeQuery(productCode),
                authenticated = true
        ).product ?: return null
        val contentPage = productResult.contentPage ?: throwCallFailed("contentPage is null")
        // When no child carries details this stays null, and that null is passed on to toProduct
        // rather than failing, unlike getProductFromEan.
        val productDetailsFields = contentPage.children
                ?.firstOrNull { it?.productDetailsFields != null }
                ?.productDetailsFields
        return productDetailsMapper.toProduct(
                productDetails = productDetailsFields,
                productSettingsFields = contentPage.productSettingsFields,
                productFields = productResult.productFields,
                extraProductFields = productResult.extraProductFields,
                productDetailsWarningFieldsList = productResult.productDetailsWarningFields,
        )
    }

    /**
     * Follows the same null-or-fail split as getProductFromCode, except that a content page with
     * no details child also fails here.
     */
    suspend fun getProductFromEan(ean: String): ProductDetails? {
        val productResult = gatewayClient.queryAssertNoErrors(
                GetProductDetailsByEanQuery(ean),
                authenticated = true,
        ).productByEan ?: return null

        val contentPage = productResult.contentPage ?: throwCallFailed("contentPage is null")
        val productDetails = contentPage.children
                ?.firstOrNull { it?.productDetailsFields != null }
                ?.productDetailsFields
                ?: throwCallFailed("No productDetailsFields")

        return productDetailsMapper.toProduct(
                productDetails = productDetails,
                productFields = productResult.productFields,
                extraProductFields = productResult.extraProductFields,
                productSettingsFields = contentPage.productSettingsFields,
                productDetailsWarningFieldsList = productResult.productDetailsWarningFields,
        )
    }

    suspend fun getProducts(componentId: String): List<Product> {
        // The manual grid is checked first, so a component carrying both grid kinds yields its
        // manual products. A component with neither kind throws, with componentId in the message.
        fun GetGridQuery.Component.extractProducts(): List<ProductFields> {
            if (this.onManualGrid != null) {
                // The null checks on the grid properties smart-cast them, so no further safe calls
                // are needed inside these branches.
                return this.onManualGrid.products.orEmpty().filterNotNull().map { product -> product.productFields }
            }

            if (this.onProductsGrid != null) {
                return this.onProductsGrid.cards.orEmpty().filterNotNull().map { card -> card.productFields }
            }

            throw UnexpectedGraphqlStateException("No grid found for page with contentReferenceId: $componentId")
        }

        // A null component throws with its own message, which keeps it apart from the no-grid case
        // thrown inside extractProducts.
        val products = gatewayClient.queryAssertNoErrors(
                GetGridQuery(componentId),
                authenticated = true
        ).component?.extractProducts() ?: throw UnexpectedGraphqlStateException("Component is null")

        // Both grid kinds are reduced to ProductFields first, so a single mapper call handles
        // either source.
        return products.map { productFields -> productFieldsMapper.map(productFields) }
    }
}
