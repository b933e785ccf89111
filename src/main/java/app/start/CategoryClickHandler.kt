/*
 * Handles a tap on a category in logged-in home content by working out the new favourite list from
 * the previous state, tracking the tap and saving that list as a user property. It then updates
 * the UI before persisting the change through the use case. If persisting throws
 * SearchFailedException, the UI is put back as it was and the loading state is triggered.
 */
package app.start

import analytics2.AnalyticsEvent
import analytics2.ListIdTruncator
import app.home.state.HomeState
import app.clock.ComposeStateFactory
import ui.categorypicker.CategoryUiModel
import com.action.consumerapp.domain.exception.SearchFailedException

class CategoryClickHandler(
    private val previousState: HomeState.ContentState.LoggedIn,
    private val selectedCategory: CategoryUiModel,
    private val viewModel: StartViewModel
) {
    suspend fun onCategoryClick() {
        val categories = previousState.categories

        val selectedCategories = categories.filter { it.isSelected }

        val selectedCategoryIds = selectedCategories
            .map(FavoriteCategoryIdSelector)
            .toMutableList()

        // isSelected is the state before the tap, so a selected category is being removed; a new
        // one goes to the front, e.g. [B, C] plus A gives [A, B, C].
        if (selectedCategory.isSelected) {
            selectedCategoryIds.remove(selectedCategory.title)
        } else {
            selectedCategoryIds.add(0, selectedCategory.title)
        }

        viewModel.tracker.track(
            AnalyticsEvent.Event.SelectCategory(
                selectedCategory.title,
                !selectedCategory.isSelected
            )
        )
        val favoriteCategories = AnalyticsEvent.CategoryEvent.FavoriteCategories(
            selectedCategoryIds
        )
        // The stored value is every favourite title passed through ListIdTruncator and joined with
        // commas.
        viewModel.tracker.analytics.setUserProperty(
            "favorite_categories",
            favoriteCategories.categories.joinToString(",", transform = ListIdTruncator)
        )

        // Captured before the optimistic update so the catch block can restore exactly this state.
        val currentUiState = viewModel.uiState.value
        try {
            val homePageToUse: StartViewModel.UiState.Content =
                viewModel.uiState.value as StartViewModel.UiState.Content

            val updatedItems = homePageToUse.items.map { homeState ->
                CategoryBannerMapper(selectedCategory)(homeState)
            }

            // The UI changes before the use case runs, so the toggle shows at once.
            viewModel.uiState.value = StartViewModel.UiState.Content(updatedItems)

            viewModel.selectCategoryUseCase.update(
                title = selectedCategory.title,
                isSelected = !selectedCategory.isSelected
            )
        } catch (error: SearchFailedException) {
            // Restore the state from before the click and report the failure
            viewModel.uiState.value = currentUiState!!
            ComposeStateFactory.trigger(viewModel.loadingState)
        }
    }

    object FavoriteCategoryIdSelector : (CategoryUiModel) -> String {
        override fun invoke(category: CategoryUiModel): String {
            return category.title
        }

    }
}
