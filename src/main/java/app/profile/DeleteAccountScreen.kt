/*
 * Connects the shared DeleteAccountScreen layout to DeleteAccountViewModel. Confirming starts the
 * deletion in the view model's scope and writes the outcome to the view model's Compose state.
 * This composable then reacts to that state by calling onDeleted or by showing an error until the
 * snackbar is dismissed.
 */
package app.profile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import app.deleteaccount.DeleteAccountScreen
import com.action.consumerapp.network.exception.CallFailedException
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun DeleteAccountScreen(
    viewModel: DeleteAccountViewModel = koinViewModel(),
    onBack: () -> Unit = {},
    onDeleted: () -> Unit = {},
) {
    // Reading value here subscribes this composable, so each write to mutableState recomposes it.
    val state = viewModel.state.value

    // This runs as an effect keyed on the state, so it runs once when the state becomes Success
    // rather than on every recomposition.
    if (state is DeleteAccountViewModel.DeleteAccountState.DeleteAccountSuccess) {
        LaunchedEffect(state) {
            onDeleted()
        }
    }

    DeleteAccountScreen(
        modifier = Modifier.fillMaxSize(),
        showError = state is DeleteAccountViewModel.DeleteAccountState.DeleteAccountError,
        onBack = onBack,
        onConfirm = {
            viewModel.viewModelScope.launch {
                // The coroutine belongs to viewModelScope, so the deletion is not cancelled when
                // this composable recomposes.
                try {
                    viewModel.requestAccountDeletionUseCase.deleteAccount()
                    // The event is logged only after deleteAccount returns without throwing.
                    viewModel.tracker.logEvent(AnalyticsEvent.Event.AccountDeleted)
                    viewModel.mutableState.value =
                        DeleteAccountViewModel.DeleteAccountState.DeleteAccountSuccess
                } catch (e: CallFailedException) {
                    // Only CallFailedException becomes the error state; any other exception
                    // escapes the coroutine.
                    viewModel.mutableState.value =
                        DeleteAccountViewModel.DeleteAccountState.DeleteAccountError
                }
            }
        },
        onSnackbarDismiss = { viewModel.mutableState.value = null }
    )
}
