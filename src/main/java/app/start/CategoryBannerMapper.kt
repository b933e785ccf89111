/*
 * Applies a category tap to one home state: only logged-in content has its category list mapped
 * through CategoryToggleMapper, and every other state is returned unchanged.
 */
package app.start

import app.home.state.HomeState
import ui.categorypicker.CategoryUiModel

class CategoryBannerMapper(private val category: CategoryUiModel) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState {
        return when (state) {
            is HomeState.ContentState.LoggedIn -> {
                state.copy(categories = state.categories.map(CategoryToggleMapper(category)))
            }

            else -> state
        }
    }
}
