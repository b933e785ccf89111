/*
 * Submit callback that reads the entered code, logs the e-mail detail Save analytics event, then
 * launches confirmCodeCoroutine with that text in the view model's scope.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import com.action.consumerapp.feature.profile.ChangeEmailConfirmCodeFragment
import kotlinx.coroutines.launch

class ConfirmCodeSubmitHandler(private val fragment: ChangeEmailConfirmCodeFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val text = fragment.binding.changeEmailConfirmCodeInput.text
        val event = AnalyticsEvent.Event.AccountDetail.EmailDetail.Save()
        viewModel.tracker.logEvent(event)
        viewModel.viewModelScope.launch { confirmCodeCoroutine(viewModel, text) }
    }
}
