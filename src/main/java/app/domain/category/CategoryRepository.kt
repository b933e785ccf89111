/*
 * Fetches categories and subcategories through the gateway with authenticated queries and maps
 * them into app models. The mapped category list stays in memory and is returned until a caller
 * forces a refresh. Subcategories are queried again on every call and never cached.
 */
package app.domain.category

import app.category.model.Category
import app.category.model.SubCategory
import app.graphql.query.GetCategoriesQuery
import app.graphql.query.GetSubcategoriesQuery
import app.network.gateway.GatewayClient
import categorymapping.CategoryMapper
import categorymapping.SubCategoryMapper

class CategoryRepository(
    private val gatewayClient: GatewayClient,
    private val categoryMapper: CategoryMapper,
    private val subCategoryMapper: SubCategoryMapper,
) {

    /**
     * Null until the first getCategories succeeds; an empty list still counts as cached.
     */
    private var cachedCategories: List<Category>? = null

    suspend fun getCategories(forceRefresh: Boolean): List<Category> {
        if (forceRefresh.not()) {
            // With forceRefresh false and a cached list present, the method returns here without
            // any network call.
            cachedCategories?.let { return it }
        }

        val data = gatewayClient.queryAssertNoErrors(query = GetCategoriesQuery(), authenticated = true)

        // Categories without a name, image or background color are skipped
        val categories = data.categories
            .map { it.categoryFields }
            .mapNotNull {
                val name = it.name
                val image = it.image
                val backgroundColor = it.backgroundColor
                if (name != null && image != null && backgroundColor != null) {
                    Category(
                        id = it.id,
                        title = name,
                        imageUrl = image.toString(),
                        backgroundColor = backgroundColor,
                    )
                } else {
                    null
                }
            }

        // If the query throws, this line is never reached, so the previous cache stays in place.
        cachedCategories = categories

        return categories
    }

    suspend fun getSubCategories(categoryId: String): List<SubCategory> {
        val data = gatewayClient.queryAssertNoErrors(
            query = GetSubcategoriesQuery(categoryId = categoryId),
            authenticated = true
        )

        // Unlike categories, a null name or hasProducts throws a NullPointerException here instead
        // of being skipped.
        val subCategories = data.subCategories.map { subCategory ->
            SubCategory(
                id = subCategory.id,
                title = subCategory.name!!,
                hasProducts = subCategory.hasProducts!!,
            )
        }

        return subCategories
    }

}
