/*
 * Renders a main-category screen as a scaffold with a back-style top bar, delegating state
 * handling to showScreenState with the given ScreenState. In the content state, a lazy column
 * shows a spacer, a header button for the main category, a taller spacer, then one row per
 * subcategory in list order. Callbacks pass straight through: retry and refresh go to
 * showScreenState, the top bar button calls onNavigationClick, the header button calls
 * onBackClick, and each subcategory row receives onSubCategoryClick.
 */
package id

import app.theme.ColorPalette
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import app.maincategory.SubCategoryItem
import ee.ScreenState
import app.ui.screen.showScreenState
import je.ImageType
import app.composables.TopBar
import app.ui.components2.TitledImageButton
import app.ui2.rememberAsyncImagePainter
import yr.k_2

@Composable
fun MainCategoryScreen(
    screenState: ScreenState<MainCategoryScreenUiModel>,
    title: String,
    onBackClick: () -> Unit = { },
    onSubCategoryClick: (subCategory: SubCategoryUiModel) -> Unit = { },
    onNavigationClick: () -> Unit = { },
    onRetryClick: () -> Unit = { },
    changed: () -> Unit = { }
) {
    // The scaffold's inner padding goes to the state container, so the body is laid out clear of
    // the top bar.
    Scaffold(topBar = {
        TopBar(
            title = title,
            navigationButton = TopBarNavigationButton.BACK,
            onNavigationClick = onNavigationClick
        )
    }) { padding ->

        showScreenState(
            modifier = Modifier.padding(padding),
            screenState = screenState,
            onRetry = onRetryClick,
            onRefresh = changed,
        ) { content ->
            LazyColumn() {
                item { Spacer(modifier = Modifier.height(16.dp)) }

                item {
                    // The background colour comes from k_2.p applied to the model's
                    // backgroundColor, and a null result falls back to teal.
                    TitledImageButton(
                        content.mainCategory.title,
                        rememberAsyncImagePainter(
                            content.mainCategory.imageUrl, ImageType.PRODUCT_CATEGORY
                        ),
                        backgroundColor = k_2.p(content.mainCategory.backgroundColor)
                            ?: ColorPalette.colorTeal,
                        onButtonClick = { onBackClick() }
                    )
                }

                item { Spacer(modifier = Modifier.height(32.dp)) }

                // Each subcategory gets its own lazy item, so an empty list leaves only the header
                // and the two spacers.
                for (subCategory in content.subcategories) {
                    item {
                        SubCategoryItem(subCategory, onSubCategoryClick)
                    }
                }
            }
        }
    }
}
