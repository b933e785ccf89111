/*
 * Builds the navigation action from edit profile to the e-mail change screen.
 */
package app.profile

import androidx.navigation.NavDirections

/** Edit profile's way to the e-mail change, with the current address as its argument. */
class EditProfileFragmentDirections private constructor() {
    companion object {
        /**
         * Reached only through the companion, since the constructor is private.
         */
        fun changeEmailAction(currentEmail: String): NavDirections = ChangeEmailDirections.ChangeEmailAction(currentEmail)
    }
}
