/*
 * Submit handler for the edit-profile form: it reads names and birth date, switches the view model
 * to Loading, clears the failure flag, tracks a save event and starts the update in the view
 * model's scope.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsEvent
import app.util.DateFormatter
import com.action.consumerapp.feature.profile.EditProfileFragment
import kotlinx.coroutines.launch
import java.time.LocalDate

internal class EditProfileSubmitAction(
    private val fragment: EditProfileFragment
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val firstName = fragment.binding.editProfileFirstNameInput.text
        val lastName = fragment.binding.editProfileLastNameInput.text
        // LocalDate.parse throws DateTimeParseException when the text doesn't match the
        // day-month-year formatter, before any view model state has changed.
        val birthDate = LocalDate.parse(
            fragment.binding.editProfileBirthDateInput.text,
            DateFormatter.DAY_MONTH_YEAR.formatter
        )
        viewModel.uiState.value = EditProfileViewModel.UiState.Loading
        viewModel.updateFailed.value = false
        viewModel.tracker.track(AnalyticsEvent.Event.AccountDetail.PersonalInformationDetail.Save())
        viewModel.viewModelScope.launch {
            viewModel.updateProfile(firstName, lastName, birthDate)
        }
    }
}
