/*
 * Fetches categories from the repository and turns each one into a main-category UI model by
 * copying its id, title, background colour and image URL.
 */
package app.domain

import app.domain.category.CategoryRepository
import app.maincategory.MainCategoryUiModelMapper
import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.ui.products.category.MainCategoryUiModel

class GetMainCategoriesUseCase(
    private val categoryRepository: CategoryRepository,
    private val mainCategoryUiModelMapper: MainCategoryUiModelMapper
) {
    @Throws(CallFailedException::class)
    suspend fun call(forceFetch: Boolean): List<MainCategoryUiModel> {
        // forceFetch is passed straight to the repository, and any CallFailedException it raises
        // reaches the caller.
        val data = categoryRepository.getCategories(forceFetch)
        // One UI model per category, in the repository's order, with none filtered out.
        return data.map {
            MainCategoryUiModel(
                id = it.id,
                title = it.title,
                backgroundColor = it.backgroundColor,
                imageUrl = it.imageUrl
            )
        }
    }
}
