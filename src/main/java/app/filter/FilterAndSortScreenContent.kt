package app.filter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.composables.TopBar
import app.theme.ColorPalette
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.products.filter.FilterAndSortFragment

/**
 * Compose body for the filter screen's top bar: its title and a close button that pops the
 * fragment off the back stack.
 */
class FilterAndSortScreenContent(
    val fragment: FilterAndSortFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopBar(
            title = stringResource(R.string.filter_and_sort_screen_title),
            contentColor = ColorPalette.colorNavy,
            navigationButton = TopBarNavigationButton.CLOSE,
            onNavigationClick = NavigateBackLambda(fragment),
        )
    }
}
