/*
 * Hosts the store search UI by wiring a StoreSearchViewModel, created through Koin with a 300 ms
 * debounce, to the shared SearchScreen. Query edits flow into the view model's query, and results,
 * loading and error flags come back as Compose state.
 */
package app.store.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import analytics2.AnalyticsEvent
import app.favorites.ui.SearchScreen
import app.stores.StoreUiModel
import views.onNextGlobalLayout
import com.action.consumerapp.ui.effects.OnResumeEffect
import com.action.consumerapp.ui.effects.SystemBarsColorEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun StoreSearchScreen(
    // The parameter is the search debounce time in milliseconds.
    viewModel: StoreSearchViewModel = koinViewModel(parameters = { parametersOf(300L) }),
    onBackClick: () -> Unit = {},
    onFavoriteClick: (StoreUiModel, String) -> Unit = { _, _ -> },
) {
    // Logs the screen view on every resume, not only the first time the screen is shown.
    OnResumeEffect {
        viewModel.tracker.logScreenView(AnalyticsEvent.Screen.StoreSearch, null)
    }
    SystemBarsColorEffect(Color.Transparent)
    val view = LocalView.current
    // Runs on every recomposition, handing the bottom-bar visibility setter to the view's next
    // global layout.
    view.onNextGlobalLayout(viewModel::onShouldShowBottomNavigation)

    // Reading uiState here runs its lazy initializer, and that is what starts the debounced
    // search.
    val uiState = viewModel.uiState
    val showError = viewModel.showError

    SearchScreen(
        state = uiState.value,
        isLoading = uiState.value.loading,
        showError = showError.value,
        onBack = onBackClick,
        onQueryChange = { newQuery -> viewModel.query.value = newQuery },
        onResultClick = onFavoriteClick,
        onErrorDismiss = { viewModel.errorState.value = false },
    )
}
