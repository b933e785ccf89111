/*
 * Retries the category picker by setting the repository's state to Loading first, so observers see
 * loading before the refreshed fetch is requested.
 */
package app.start

import app.category.model.CategoriesState

class RetryCategoryPicker(private val viewModel: StartViewModel) {
    suspend fun retry() {
        val categoryPickerRepository = viewModel.retryGetCategoryPickerUseCase.categoryPickerRepository
        categoryPickerRepository.state.value = CategoriesState.Loading
        categoryPickerRepository.getCategoryPickerInternal(refresh = true)
    }
}
