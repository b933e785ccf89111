/*
 * Fetches the sub-categories of one category through the view model's use case and writes the
 * outcome into subCategoriesState. A success becomes Content holding a retitled copy of the
 * category; a failed call becomes Error.
 */
package app.maincategory

import id.MainCategoryScreenUiModel
import com.action.consumerapp.R
import com.action.consumerapp.network.exception.CallFailedException
import screenstate.ScreenState
import java.util.Locale

class LoadSubCategoriesCoroutine(
    private val viewModel: SubCategoriesViewModel,
    private val categoryId: String,
) {
    suspend fun load() {
        // Only CallFailedException is turned into Error. Any other exception from the use case or
        // the string lookup propagates to the launching coroutine.
        try {
            val subCategories = viewModel.getSubCategoriesUseCase.call(categoryId)
            // The screen title is the entry title built from the lowercased category name
            val screenTitle = viewModel.category.copy(
                title = viewModel.resourceProvider.getString(
                    R.string.mcat_entry_title,
                    viewModel.category.title.lowercase(Locale.ROOT)
                )
            )
            val category = MainCategoryScreenUiModel(screenTitle, subCategories)
            viewModel.subCategoriesState.value = ScreenState.Content(category)
        } catch (e: CallFailedException) {
            viewModel.subCategoriesState.value = ScreenState.Error()
        }
    }
}
