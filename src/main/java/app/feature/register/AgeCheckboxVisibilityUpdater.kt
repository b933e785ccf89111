/*
 * Shows or hides the age checkbox on the email registration screen from an under-age flag, so it
 * can serve as a (Boolean) -> Unit observer.
 */
package app.feature.register

import android.view.View
import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment

class AgeCheckboxVisibilityUpdater(private val fragment: RegisterWithEmailFragment) : (Boolean) -> Unit {
    override fun invoke(isUnderAge: Boolean) {
        if (isUnderAge) {
            fragment.binding.registerWithEmailAgeCheckBox.visibility = View.VISIBLE
        } else {
            // Hiding also clears the checked and activated state and hides the error message, so
            // the box is shown unticked if it appears again.
            with(fragment.binding.registerWithEmailAgeCheckBox) {
                isChecked = false
                isActivated = false
                visibility = View.GONE
            }
            fragment.binding.registerWithEmailAgeCheckBoxErrorMessage.visibility = View.GONE
        }
    }
}
