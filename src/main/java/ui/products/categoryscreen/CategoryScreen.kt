/*
 * Lays out the products tab. A scaffold holds the titled top bar, and the screen state below it
 * goes to showScreenState, which takes care of loading, errors, retry and refresh. When there is
 * content, it draws a scrolling column with the search bar and one image button per main category.
 * Every click leaves through its callback unchanged, and the caller's ScrollState keeps the scroll
 * position.
 */
package ui.products.categoryscreen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.composables.TopBar
import app.theme.ColorPalette
import app.ui.components2.TitledImageButton
import app.ui.screen.showScreenState
import app.ui2.rememberAsyncImagePainter
import com.action.consumerapp.R
import com.action.consumerapp.ui.products.category.MainCategoryUiModel
import je.ImageType
import screenstate.ScreenState
import search.SearchBar
import yr.k_2

/**
 * The products tab: the search bar (with the scanner) above the main categories. [topBar] holds
 * the top bar's actions; [state] scrolls the content.
 */
@Composable
fun CategoryScreen(
    topBar: @Composable RowScope.() -> Unit,
    state: ScrollState,
    screenState: ScreenState<Any?>,
    onSearchClick: () -> Unit,
    onScanClick: () -> Unit,
    onCategoryClick: (MainCategoryUiModel) -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
) {
    // The padding from Scaffold keeps the content below the top bar. The content of screenState
    // must be a List<MainCategoryUiModel>: the cast is unchecked, so any other content would fail
    // only when a category is read.
    Scaffold(topBar = { TopBar(title = stringResource(R.string.products_title), actions = topBar) }) { padding ->
        @Suppress("UNCHECKED_CAST")
        showScreenState(
            modifier = Modifier.padding(padding),
            screenState = screenState as ScreenState<List<MainCategoryUiModel>>,
            onRefresh = onRefresh,
            onRetry = onRetry,
        ) { categories ->
            Column(Modifier.fillMaxSize().verticalScroll(state)) {
                // The 16 dp here and at the end frame the list, and 8 dp goes before each button,
                // so three categories take 16 + search bar + 3 × (8 + button) + 16.
                Spacer(Modifier.height(16.dp))
                SearchBar(onClick = onSearchClick, onScanClick = onScanClick)
                // An empty list still shows the search bar and both outer spacers.
                for (category in categories) {
                    Spacer(Modifier.height(8.dp))
                    // k_2.p parses the category colour. "#00FF00" gives green, while a null, empty
                    // or unparsable string such as "not a colour" falls back to teal.
                    TitledImageButton(
                        category.title,
                        rememberAsyncImagePainter(category.imageUrl, ImageType.PRODUCT_CATEGORY),
                        backgroundColor = k_2.p(category.backgroundColor) ?: ColorPalette.colorTeal,
                        onButtonClick = { onCategoryClick(category) },
                    )
                }
                // Keeps the last button clear of the bottom edge when the content is scrolled to
                // the end.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
