package app.filter

import androidx.compose.runtime.Composer
import app.clock.ComposeStateFactory
import app.composables.TopBar
import app.theme.ColorPalette
import com.action.consumerapp.R
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.products.filter.FilterAndSortFragment

/**
 * Compose body for the filter screen's top bar, taking the composer and change flags directly.
 */
class FilterAndSortScreenContent(
    val fragment: FilterAndSortFragment,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only skip when nothing changed and the composer allows skipping
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            // The close button pops the fragment off the back stack.
            TopBar(
                modifier = null,
                title = ComposeStateFactory.stringResource(R.string.filter_and_sort_screen_title, composer),
                iconTintColor = ColorPalette.colorWhite,
                iconTintUnselectedColor = 0L,
                navigationControlType = TopBarNavigationButton.CLOSE,
                onNavigationClick = NavigateBackLambda(fragment),
                navigationIcon = null,
                composer = composer,
                changed = 0x00006000,
                defaultFlags = 0x00000049,
            )
        } else {
            // Nothing to redraw, so the previously emitted top bar is kept as it is.
            composer.skipToGroupEnd()
        }
    }
}
