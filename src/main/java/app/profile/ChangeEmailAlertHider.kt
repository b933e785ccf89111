/*
 * Callback that changes the confirm-code alert's visibility and then starts
 * changeEmailResendCodeCoroutine in the view model's scope, so the coroutine is tied to the view
 * model's lifetime rather than the fragment's view.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import com.action.consumerapp.feature.profile.ChangeEmailConfirmCodeFragment
import kotlinx.coroutines.launch

class ChangeEmailAlertHider(private val fragment: ChangeEmailConfirmCodeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val alert = fragment.binding.changeEmailConfirmCodeAlert
        alert.setVisibility(8)
        // The alert's visibility is set synchronously, before the resend coroutine is launched.
        viewModel.viewModelScope.launch {
            changeEmailResendCodeCoroutine(viewModel)
        }
    }
}
