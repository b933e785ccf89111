/*
 * Observer for change-email attempt events: it takes the attempt out of the event and navigates
 * from the change-email screen to the code confirmation destination, passing that attempt along as
 * the navigation argument.
 */
package app.profile

import app.util.SingleEventWithValue
import com.action.consumerapp.domain.model.ChangeEmailAttempt
import com.action.consumerapp.feature.profile.ChangeEmailFragment
import androidx.navigation.fragment.findNavController

internal class ChangeEmailAttemptObserver(
    private val fragment: ChangeEmailFragment
) : (SingleEventWithValue<ChangeEmailAttempt>) -> Unit {
    override fun invoke(value: SingleEventWithValue<ChangeEmailAttempt>) {
        val attempt = value.value
        fragment.findNavController().navigate(
            ChangeEmailFragmentDirections.changeEmailConfirmCodeAction(attempt)
        )
    }
}
