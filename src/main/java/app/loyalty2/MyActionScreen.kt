/*
 * Connects My Action's content screen to its Koin-provided view model, passing its state values
 * down and sending the callbacks back to the view model or to the caller's navigation lambdas.
 */
package app.loyalty2

import androidx.compose.runtime.Composable
import app.settings.menu.MenuItem
import org.koin.androidx.compose.koinViewModel
import app.myaction.MyActionScreen as MyActionContentScreen

/** My Action with its view model: pull to refresh reloads, the logout button logs out. */
@Composable
fun MyActionScreen(
    openCustomerCard: () -> Unit,
    onMenuItemClicked: (MenuItem) -> Unit,
    onRegisterClicked: () -> Unit,
    onLogInClicked: () -> Unit,
    viewModel: MyActionViewModel = koinViewModel(),
) {
    MyActionContentScreen(
        screenState = viewModel.screenState.value,
        snackbarMessage = viewModel.snackbarState.value,
        onOpenMenu = onLogInClicked,
        onRetry = { viewModel.load(true) },
        onSnackbarHostShown = { viewModel.snackbarState.value = null },
        onClose = onRegisterClicked,
        onContentRetry = viewModel::logout,
        onScratchClick = openCustomerCard,
        onSnackbarShown = { viewModel.snackbarState.value = null },
        onMenuItemClick = onMenuItemClicked,
    )
}
