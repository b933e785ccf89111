/*
 * Renders the products category screen around one scroll state shared by the top bar and the
 * content, and shows the search and scan buttons only after scrolling. Screen state is read
 * through the view model's categoriesStateLazy, so the first composition starts the initial load.
 * Retry and refresh both reload past the cache and differ only in how they mark loading.
 */
package app.ui.products

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.composables.TopBarMenuButton
import app.topbar.TopBarAction
import com.action.consumerapp.ui.products.category.MainCategoryUiModel
import ui.products.categoryscreen.CategoryScreen
import org.koin.androidx.compose.koinViewModel

/**
 * Every callback defaults to doing nothing, and the view model is supplied by Koin.
 */
@Composable
fun ProductsContent(
    viewModel: ProductsViewModel = koinViewModel(),
    onSearchClick: () -> Unit = {},
    onScanClick: () -> Unit = {},
    onCategoryClick: (MainCategoryUiModel) -> Unit = {},
) {
    // The same ScrollState goes to CategoryScreen and is read in the top bar, so scrolling the
    // content toggles the buttons.
    val state = rememberScrollState()

    // onRetry flags the current state as loading with setLoading, while onRefresh replaces it with
    // a new ScreenStateLoading; both then call requestCategories with forceLoad true.
    CategoryScreen(
        topBar = {
            val isScrolledToTop by remember { derivedStateOf { state.value == 0 } }

            // The top bar buttons are only shown once the content has been scrolled
            when {
                isScrolledToTop -> Unit
                else -> {
                    TopBarMenuButton(
                        action = TopBarAction.SEARCH,
                        onClick = onSearchClick,
                    )

                    TopBarMenuButton(
                        action = TopBarAction.SCAN,
                        onClick = onScanClick,
                    )
                }
            }
        },
        state = state,
        screenState = viewModel.categoriesStateLazy.value.value,
        onSearchClick = onSearchClick,
        onScanClick = onScanClick,
        onCategoryClick = onCategoryClick,
        onRetry = {
            viewModel.categoriesState.setLoading(true)
            viewModel.requestCategories(forceLoad = true)
        },
        onRefresh = {
            viewModel.categoriesState.value = ScreenStateLoading()
            viewModel.requestCategories(forceLoad = true)
        },
    )
}
