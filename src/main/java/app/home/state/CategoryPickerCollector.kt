/*
 * Turns a category-picker state into the home content state. Loading passes through and an empty
 * result becomes a retryable error. A successful result becomes a logged-in list of category and
 * product UI models, or an idle state when no user is logged in.
 */
package app.home.state

import app.category.model.CategoriesState
import ui.categorypicker.CategoryUiModel

class CategoryPickerCollector(
    private val cache: StartComponentCache,
    private val onRetryClick: () -> Unit
) {

    suspend operator fun invoke(categoryPicker: CategoriesState, isLoggedIn: Boolean): HomeState.ContentState {
        // Fetched once up front and reused for every product below.
        val mapper = cache.startComponentUiModelMapper
        return when (categoryPicker) {
            is CategoriesState.Loading -> HomeState.ContentState.Loading
            is CategoriesState.Success -> {
                // Logged-out users get Idle, so the categories and products of a successful load
                // are dropped.
                if (isLoggedIn) {
                    HomeState.ContentState.LoggedIn(
                        categoryPicker.categories.map { category ->
                            CategoryUiModel(
                                title = category.title,
                                isSelected = category.isSelected,
                                isEnabled = category.isEnabled,
                                looksEnabled = true,
                                textColor = if (category.isEnabled) "#FFFFFF" else "#66FFFFFF",
                                // Disabled categories get a translucent background
                                backgroundColor = when {
                                    // Enabled colors pass through unchanged. Otherwise "#66" is
                                    // put before the hex digits, so "#1A2B3C" becomes "#661A2B3C",
                                    // and a null color stays null.
                                    category.isEnabled -> category.backgroundColor
                                    else -> category.backgroundColor?.replace("#", "#66")
                                }
                            )
                        },
                        categoryPicker.products.map { productItem ->
                            mapper.productUiModelMapper.toUiModel(
                                productItem,
                                false
                            )
                        }
                    )
                } else {
                    HomeState.ContentState.Idle
                }
            }

            // The constructor's retry callback is handed to the error state so the UI can ask for
            // a reload.
            CategoriesState.Empty -> HomeState.ContentState.Error(onRetryClick = onRetryClick)
        }
    }
}
