/*
 * Shows one scratch card, chosen by id, by driving ScratchCardScreen from the view model's state
 * and rewriting that state from the card's callbacks. Logged-out and not-found states call
 * onExitScreen, and only the Loaded state draws anything. A scratch sets the card to state 2
 * locally, then calls the server in the view model scope. When the animation ends, the card moves
 * to 4 or 5 and the event is tracked. Each callback copies the Loaded content it reads at call
 * time, not the content captured at composition, so results written by the network call are kept.
 */
package fennelio

import analytics2.AnalyticsEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewModelScope
import app.scratchcard2.ScratchCardScreen
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun FenneLioScreen(
    giftCardId: String,
    viewModel: FenneLioViewModel = koinViewModel(parameters = { parametersOf(giftCardId) }),
    onGoToPribevikClick: () -> Unit,
    onViewGiftCardClick: () -> Unit,
    onBackClick: () -> Unit,
    onExitScreen: () -> Unit
) {
    // Reading state runs the view model's lazy initialiser, which fills uiState from the cache and
    // starts the logout watch, so uiState holds real content only after this read.
    val state = viewModel.state
    // The key is the current value, so each change of value restarts this effect.
    LaunchedEffect(state.value) {
        val value = state.value
        // Both states end the screen, while Loading and Loaded leave it open.
        if (value is FenneLioViewModel.FenneLioUiState.LoggedOutState || value is FenneLioViewModel.FenneLioUiState.NotFoundState) {
            onExitScreen()
        }
    }
    (state.value as? FenneLioViewModel.FenneLioUiState.Loaded)?.let {
        // Until the state is Loaded, this composable draws nothing.
        ScratchCardScreen(
            content = it.content,
            onScratch = {
                viewModel.uiState.value.let { scratchcardState ->
                    if(scratchcardState is FenneLioViewModel.FenneLioUiState.Loaded) {
                        // The content from before this change is passed on, and onScratchcardClick
                        // replaces it with state 3 on success or with state 1 and scratchFailed on
                        // failure.
                        viewModel.uiState.value = FenneLioViewModel.FenneLioUiState.Loaded(
                            scratchcardState.content.copy(
                                state = 2
                            )
                        )
                        // Runs in viewModelScope, so the call is not cancelled by recomposition.
                        viewModel.viewModelScope.launch {
                            viewModel.onScratchcardClick(
                                scratchcardState,
                                scratchcardState
                            )
                        }
                    }
                }

            },
            onGoToPribevikClick = onGoToPribevikClick,
            onViewGiftCardClick = onViewGiftCardClick,
            onBackClick = onBackClick,
            onScratchFailedShown = {
                viewModel.uiState.value.let { scratchcardState ->
                    if(scratchcardState is FenneLioViewModel.FenneLioUiState.Loaded) {
                        // Clears only scratchFailed once the screen reports the failure shown, and
                        // keeps the rest of the content.
                        viewModel.uiState.value = FenneLioViewModel.FenneLioUiState.Loaded(
                            scratchcardState.content.copy(
                                scratchFailed = false
                            )
                        )
                    }
                }

            },
            onScratchAnimationEnd = {
                val scratchcardState = viewModel.state.value
                if (scratchcardState is FenneLioViewModel.FenneLioUiState.Loaded) {
                    // Example: a card with a prize goes to state 4 and one without goes to 5,
                    // matching the mapping in the view model.
                    val showPrizeDialog = scratchcardState.content.prize != null
                    val newState = if (showPrizeDialog) 4 else 5
                    // The state is read again so the copy starts from the latest content,
                    // including any state the network call wrote in the meantime.
                    viewModel.uiState.value.let { scratchcardState ->
                        if(scratchcardState is FenneLioViewModel.FenneLioUiState.Loaded) {
                            viewModel.uiState.value = FenneLioViewModel.FenneLioUiState.Loaded(
                                scratchcardState.content.copy(
                                    state = newState,
                                    justWon = true
                                )
                            )
                            // The event is tracked only if the state is still Loaded at this
                            // point.
                            viewModel.tracker.track(AnalyticsEvent.Event.ScratchScratchcard(showPrizeDialog))
                        }
                    }

                    // Mark the card as scratched in the cached list
                    val scratchcards = viewModel.scratchcardCache.notificationState.value?.map { scratchcard ->
                        if (scratchcard.id == scratchcardState.content.id) {
                            // Only the card with this id changes, and every other card is kept as
                            // is.
                            scratchcard.copy(state = 2)
                        } else {
                            scratchcard
                        }
                    }
                    // If the cache holds no list, the map yields null and null is written back.
                    viewModel.scratchcardCache.notificationState.value = scratchcards
                }
            },
            onGiveFeedbackClick = {
                viewModel.userFeedbackLogger.logEvent(
                    viewModel.userFeedbackLogger.createEvent(4)
                )
            }
        )
    }
}
