/*
 * Shows a titled menu list for one screen type and routes item taps either to opening a link or to
 * survey tracking. The title comes from the screen type's string resource, and the items are read
 * from the view model's Compose state, so the list recomposes when that state changes.
 */
package app.menu2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import app.settings.menu.MenuItem
import app.settings.menu.MenuTopBarScreen
import org.koin.androidx.compose.koinViewModel as getViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun MenuScreen(
  args: MenuFragmentArgs,
  viewModel: MenuViewModel = getViewModel { parametersOf(args.screen) },
  listState: LazyListState = rememberLazyListState(),
  onBack: () -> Unit = EmptyMenuLambda,
  uriHandler: UriHandler = LocalUriHandler.current,
) {
  MenuTopBarScreen(
    topBarTitle = stringResource(args.screen.stringRes),
    listState = listState,
    menuItems = viewModel.menuItems.value,
    onBackClick = onBack,
    onMenuItemClick = { menuItem ->
      when (menuItem) {
        is MenuItem.ResourceMenuItem.ExternalUrlItem -> {
          uriHandler.openUri(menuItem.externalUrl)
        }
        is MenuItem.ResourceMenuItem.OblanorSurveyItem -> {
          viewModel.userFeedbackLogger.trackEvent(menuItem.surveyId)
        }
        else -> {
          // Any other item kind throws IllegalStateException, so a new item type needs its own
          // branch here.
          error("Unexpected settings item: $menuItem")
        }
      }
    }
  )

}
