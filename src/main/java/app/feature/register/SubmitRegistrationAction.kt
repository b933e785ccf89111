/*
 * Starts a registration when the form is valid and the age box is ticked: it reads every field
 * from the binding, raises the loading and verification-requested flags, then runs
 * RegisterWithEmailCoroutine in viewModelScope, so the request is tied to the view model rather
 * than the view.
 */
package app.feature.register

import androidx.lifecycle.viewModelScope
import app.util.FlagState
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment
import kotlinx.coroutines.launch
import java.time.LocalDate
import app.util.DateFormatter

class SubmitRegistrationAction(
    private val formValid: Boolean,
    private val ageChecked: Boolean,
    private val fragment: RegisterWithEmailFragment,
) : () -> Unit {
    override fun invoke() {
        // Both flags are captured when the action is built, so it checks their values from that
        // moment, not the live form.
        if (!formValid || !ageChecked) return
        val viewModel = fragment.viewModel
        val email = fragment.binding.emailField.text.toString()
        val password = fragment.binding.passwordField.text.toString()
        val firstName = fragment.binding.firstNameField.text.toString()
        val lastName = fragment.binding.lastNameField.text.toString()
        // Text that does not match DAY_MONTH_YEAR makes LocalDate.parse throw before loading is
        // set.
        val birthDate = LocalDate.parse(fragment.binding.birthDateField.text.toString(), DateFormatter.DAY_MONTH_YEAR.formatter)
        val startingPoint = fragment.registerArgs.startingPoint

        // The coroutine's finally block is what clears this again.
        viewModel._loading.setValue(true)
        viewModel._verificationRequested.setValue(FlagState())
        viewModel.viewModelScope.launch {
            RegisterWithEmailCoroutine(viewModel, firstName, lastName, email, birthDate, password, startingPoint).run()
        }
    }
}
