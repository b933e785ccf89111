/*
 * Keeps the start screen's products in step with the shopping list. Each emitted list is applied
 * to every cached home component. The mapped list then replaces both the view model's component
 * cache and the UI state. After that, the feature introduction flags decide whether to trigger
 * navigation.
 */
package app.start

import androidx.fragment.app.a1_2
import app.shoppinglist2.ShoppingListItemDataModel
import app.home.state.HomeState
import app.clock.ComposeStateFactory
import kotlinx.coroutines.flow.FlowCollector

class ShoppingListLoader(private val viewModel: StartViewModel) {
    suspend fun load() {
        // collect suspends for as long as the flow emits, so load() returns only when the flow
        // completes or the caller is cancelled.
        // A logged-out user (null list) has no items.
        viewModel.getShoppingListUseCase.observeShoppingList().collect { ShoppingListCollector(viewModel).emit(it?.items.orEmpty()) }
    }

    private class ShoppingListCollector(
        private val viewModel: StartViewModel
    ) : FlowCollector<List<ShoppingListItemDataModel>> {
        override suspend fun emit(value: List<ShoppingListItemDataModel>) {
            val shoppingListItems = value
            // With no cached components, the mapping yields an empty list, and that empty Content
            // is still published.
            val currentComponents = viewModel.components ?: emptyList()
            val newComponents: List<HomeState> = currentComponents.map(
                ShoppingListBannerMapper(shoppingListItems)
            )
            // Storing the mapped list back means the next emission maps components that were
            // already updated.
            viewModel.components = newComponents.toMutableList()
            viewModel.uiState.value = StartViewModel.UiState.Content(newComponents)

            // On a user's first emission, only did_see_start_screen is written. Navigation is
            // triggered on a later emission once that flag is true and the product scanner flag is
            // still false, and again on every emission while that flag stays false.
            with(viewModel) {
                val hasSeenStartScreen = featureIntroductionPreferences.sharedPreferences
                    .getBoolean("did_see_start_screen", false)
                val hasSeenProductScannerIntro = featureIntroductionPreferences.sharedPreferences
                    .getBoolean("did_see_feature_introduction_product_scanner", false)

                if (
                    hasSeenStartScreen &&
                    !hasSeenProductScannerIntro
                ) {
                    ComposeStateFactory.trigger(navigationState)
                }
                if (!hasSeenStartScreen) {
                    val editor = featureIntroductionPreferences.sharedPreferences.edit()
                    editor.putBoolean("did_see_start_screen", true)
                    // apply updates the in-memory preferences immediately and writes them to disk
                    // in the background.
                    editor.apply()
                }
            }
        }

        /**
         * For the three state types that carry products, passes their products and the shopping
         * list items to a1_2.i and keeps the result. ElreTra is rebuilt field by field, and the
         * other two are copied.
         */
        private class ShoppingListBannerMapper(
            private val items: List<ShoppingListItemDataModel>
        ) : Function1<HomeState, HomeState> {
            override fun invoke(state: HomeState): HomeState {
                return when (state) {
                    is HomeState.Block.ElreTra -> {
                        val shoppingListItemDataModels = items
                        val products = state.products
                        HomeState.Block.ElreTra(
                            id = state.id,
                            title = state.title,
                            subtitle = state.subtitle,
                            products = a1_2.i(products, shoppingListItemDataModels),
                            type = state.type
                        )
                    }

                    is HomeState.ContentState.LoggedIn -> {
                        state.copy(
                            products = a1_2.i(state.products, items)
                        )
                    }

                    is HomeState.ProductsState.WithProducts -> {
                        state.copy(
                            products = a1_2.i(state.products, items)
                        )
                    }

                    else -> state
                }
            }
        }
    }
}
