/*
 * Loads the subcategories of one category and turns those that have products into UI models.
 */
package app.domain

import app.domain.category.CategoryRepository
import app.maincategory.SubCategoryUiModelMapper
import id.SubCategoryUiModel

class GetSubCategoriesUseCase(
    private val categoryRepository: CategoryRepository,
    private val subCategoryUiModelMapper: SubCategoryUiModelMapper
) {
    suspend fun call(categoryId: String): List<SubCategoryUiModel> {
        val data = categoryRepository.getSubCategories(categoryId)
        // Subcategories without products are dropped, so the result can be shorter than the
        // repository's list, or empty, while keeping its order.
        return data.filter { it.hasProducts }.map {
            SubCategoryUiModel(
                id = it.id,
                title = it.title,
                hasProducts = it.hasProducts
            )
        }
    }
}
