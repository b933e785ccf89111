/*
 * Keeps the delete-account outcome as Compose state. It stays null until an attempt finishes; the
 * screen composable both writes it and reads it back through state.
 */
package app.profile

import analytics2.AnalyticsTracker2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.account.RequestAccountDeletionUseCase

class DeleteAccountViewModel(
    internal val requestAccountDeletionUseCase: RequestAccountDeletionUseCase,
    internal val tracker: AnalyticsTracker2,
) : ViewModel() {
    /**
     * There are two outcomes; null stands for no result yet or for an error the user dismissed.
     */
    sealed class DeleteAccountState {
        object DeleteAccountError : DeleteAccountState()
        object DeleteAccountSuccess : DeleteAccountState()
    }

    internal val mutableState: MutableState<DeleteAccountState?> = mutableStateOf(null)
    val state: State<DeleteAccountState?> = mutableState
}
