/*
 * Reacts to the edit-profile update-failed flag. When it is true, it hides the loading view, shows
 * the alert with the general error message and scrolls to the top so the alert is in view. When it
 * is false, it only hides the alert.
 */
package app.profile

import android.view.View
import com.action.consumerapp.R
import com.action.consumerapp.feature.profile.EditProfileFragment

internal class EditProfileAlertObserver(
    private val fragment: EditProfileFragment
) : (Boolean) -> Unit {
    override fun invoke(error: Boolean) {
        if (error) {
            fragment.binding.editProfileLoading.visibility = View.GONE
            val alert = fragment.binding.editProfileAlert
            alert.binding.alertMessage.setText(R.string.error_general_error)
            alert.bindButton(null, null)
            alert.bindLinkedText(null, null)
            alert.visibility = View.VISIBLE
            fragment.binding.editProfileScroll.smoothScrollTo(0, 0)
        } else {
            fragment.binding.editProfileAlert.visibility = View.GONE
        }
    }
}
