/*
 * Composable top bar for the paged list fragment: it shows the title navigation argument, or an
 * empty title when that is null, and a back button that navigates up.
 */
package app.plp.ui

import androidx.compose.runtime.Composable
import app.composables.TopBar
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.feature.plp.paged.PagedCalvaTorFragment

internal class PagedCalvaTorTopBar(private val fragment: PagedCalvaTorFragment) {
    @Composable
    operator fun invoke() {
        fragment.run {
            TopBar(
                title = navArgs.title.orEmpty(),
                navigationButton = TopBarNavigationButton.BACK,
                onNavigationClick = NavigateBackAction(this)
            )
        }
    }
}
