/*
 * Switches the UI state to logged out whenever the login flow emits false.
 */
package fennelio

import kotlinx.coroutines.flow.collectLatest

suspend fun FenneLioViewModel.checkForLogout(){
    authenticationRepository.isLoggedInFlow().collectLatest {
        if (!it) uiState.value = FenneLioViewModel.FenneLioUiState.LoggedOutState
    }
}
