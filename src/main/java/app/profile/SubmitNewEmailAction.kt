/*
 * Sends the address in the fragment's input to the view model's sendChangeEmailCode in the view
 * model's scope.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import com.action.consumerapp.feature.profile.ChangeEmailFragment
import kotlinx.coroutines.launch

internal class SubmitNewEmailAction(private val fragment: ChangeEmailFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // The text is read on each call, so the latest input is sent.
        val newEmail = fragment.binding.newEmailInput.text.toString()
        viewModel.viewModelScope.launch {
            viewModel.sendChangeEmailCode(newEmail)
        }
    }
}
