/*
 * Renders a store search page: a top bar with a text field and a thin divider sits above a body
 * chosen from the given SearchState. The caller owns the state, the loading flag and the error
 * flag, and receives back presses, query edits, result taps and error dismissals through
 * callbacks. The typed text itself is held only inside this composable.
 */
package app.favorites.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.clock.ComposeStateFactory
import androidx.compose.ui.res.painterResource
import app.snackbar.showMessageEffect
import app.snackbar.snackbarContent
import app.stores.StoreUiModel
import app.theme.ColorPalette
import app.topbar.SearchTopBar
import app.ui.error.ImageTextContent
import com.action.consumerapp.R
import v1.u_2

@Composable
fun SearchScreen(
    state: SearchState,
    isLoading: Boolean = false,
    showError: Boolean = false,
    onBack: () -> Unit = {},
    onQueryChange: (String) -> Unit = {},
    onResultClick: (StoreUiModel, String) -> Unit = { _, _ -> },
    onErrorDismiss: () -> Unit = {}
) {
    val scaffoldState = rememberScaffoldState()

    // Show error snackbar
    if (showError) {
        // Composed only while showError is true; it gets the same scaffold state as the Scaffold
        // below, so its message goes to that scaffold's snackbar host.
        showMessageEffect(
            messageRes = R.string.product_search_service_error_text,
            scaffoldState = scaffoldState,
            onDismiss = onErrorDismiss
        )
    }

    // Remembered across recompositions, so the typed text survives changes of state; it is read
    // when a result is tapped, not when results arrive.
    val query = remember { mutableStateOf(TextFieldValue()) }

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = snackbarContent(ColorPalette.colorBlush),
        topBar = {
            Column {
                // The search indicator follows the caller's loading flag, not the query text, and
                // each text change is passed upward through onQueryChange.
                SearchTopBar(
                    placeholderText = ComposeStateFactory.stringResource(R.string.store_search_placeholder),
                    textFieldValue = query,
                    isSearchActive = isLoading,
                    onBackClick = onBack,
                    onTextChange = onQueryChange
                )
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = u_2.LightGray,
                    thickness = 0.5.dp
                )
            }
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Idle renders an empty body, so before any search only the top bar is visible.
            when (state) {
                is SearchState.Idle -> {
                    // Nothing displayed
                }
                is SearchState.Results -> {
                    // Adds the current query text to the one-argument click, e.g. tapping a store
                    // after typing "caf" calls onResultClick(store, "caf").
                    SearchResultsList(state.searchResults) { store ->
                        onResultClick(store, query.value.text)
                    }
                }
                is SearchState.NoResults -> {
                    // Show empty state when no results found
                    ImageTextContent(
                        painterResource(id = R.drawable.img_no_results_stores),
                        ComposeStateFactory.stringResource(R.string.store_search_no_results)
                    )
                }
            }
        }
    }
}

/**
 * Builds rows lazily, composing a StoreListItem only for visible stores, and reports which store
 * was tapped.
 */
@Composable
fun SearchResultsList(results: List<StoreUiModel>, onResultClick: (StoreUiModel) -> Unit) {
    LazyColumn {
        items(results) { store ->
            StoreListItem(
                store = store,
                onClick = { onResultClick(store) }
            )
        }
    }
}
