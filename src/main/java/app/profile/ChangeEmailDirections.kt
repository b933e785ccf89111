/*
 * Navigation directions that carry the current e-mail address to the destination of
 * R.id.changeEmailAction.
 */
package app.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.action.consumerapp.R

class ChangeEmailDirections {
    data class ChangeEmailAction(val currentEmail: String) : NavDirections {
        override val actionId: Int = R.id.changeEmailAction

        /**
         * A fresh Bundle is built on each read, keyed by "currentEmail", which the receiving
         * destination must read under the same key.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("currentEmail", currentEmail)
            }
    }

    companion object
}
