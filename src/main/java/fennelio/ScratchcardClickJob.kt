/*
 * Sends the scratch request for a card and writes the outcome into uiState: state 3 on success, or
 * state 1 with scratchFailed after a CallFailedException.
 */
package fennelio

import com.action.consumerapp.network.exception.CallFailedException
import com.action.consumerapp.network.model.scratchandwin.ScratchDto
import fennelio.FenneLioViewModel.FenneLioUiState

suspend fun FenneLioViewModel.onScratchcardClick(
    scratchcardState: FenneLioUiState.Loaded,
    newState: FenneLioUiState.Loaded
) {
    try {
        scratchScratchcardUseCase.scratchcardRepository.scratchAndWinApi.scratch(scratchcardState.content.id, ScratchDto())
        uiState.value = FenneLioUiState.Loaded(
            newState.content.copy(state = 3)
        )
    } catch (e: CallFailedException) {
        uiState.value = FenneLioUiState.Loaded(
            newState.content.copy(
                state = 1,
                scratchFailed = true
            )
        )
    }
}
