/*
 * Compose screen for one store's details. It tracks a show-details analytics event in
 * OnResumeEffect, then renders the view model's derived store state as a loader, the store with
 * save and forget actions, or a full-page error whose retry calls onRetry. Save and forget each
 * track an event, update the favorite-store cache and write storeState directly, so the UI changes
 * without reloading. Only save then calls onStoreSelected.
 */
package store.details

import androidx.compose.runtime.Composable
import analytics2.AnalyticsEvent.Event
import app.ui.error.FullPageError
import app.ui.screen.LoaderAnimation
import com.action.consumerapp.feature.store.details.StoreDetailsStartingPoint
import com.action.consumerapp.ui.effects.OnResumeEffect
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import screenstate.ScreenState
import storedetails.storeActions

/**
 * By default the view model comes from Koin, with storeId passed as its construction parameter.
 */
@Composable
fun StoreDetailsScreen(
    storeId: String,
    startingPoint: StoreDetailsStartingPoint,
    onStoreSelected: () -> Unit,
    viewModel: StoreDetailsViewModel = koinViewModel { parametersOf(storeId) },
) {
    OnResumeEffect {
        viewModel.storeTracker.tracker.track(
            Event.ShowStoreDetails(
                storeName = startingPoint.searchTerm,
                screenToTrack = startingPoint.openedFromScreen.analyticsScreen,
                component = startingPoint.component,
            ),
        )
    }

    // The first read of storeStateDerived triggers the view model's fetch. A Content state holding
    // a null store draws nothing, and any other state also draws nothing.
    when (val screenState = viewModel.storeStateDerived.value) {
        is ScreenState.Loading -> LoaderAnimation()
        is ScreenState.Content -> screenState.value?.let { store ->
            storeActions(
                store = store,
                onSaveClick = {
                    val name = store.name
                    val id = store.id
                    viewModel.storeTracker.tracker.track(Event.FavoriteStore(13, name, id))
                    viewModel.favoriteStoreCache.updateFavoriteStore(store)
                    viewModel.storeState.value = ScreenState.Content(store.copy(isFavoriteStore = true))

                    onStoreSelected()
                },
                onForgetClick = {
                    val name = store.name
                    val id = store.id
                    viewModel.storeTracker.tracker.track(Event.FavoriteStore(14, name, id))
                    viewModel.favoriteStoreCache.updateFavoriteStore(null)
                    viewModel.storeState.value = ScreenState.Content(store.copy(isFavoriteStore = false))
                },
            )
        }
        is ScreenState.Error -> FullPageError(
            onRetry = viewModel::onRetry,
        )
        else -> Unit
    }
}
