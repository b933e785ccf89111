/*
 * Describes navigation to the check-inbox destination, carrying the email and the confirmation
 * flow as Bundle arguments.
 */
package app.ui.clicks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.feature.entry.EmailConfirmationFlow
import java.io.Serializable

class CheckInboxNavigation {

    data class CheckInboxAction(val email: String, val flow: EmailConfirmationFlow) : NavDirections {
        /**
         * The action id must match the one declared in the navigation graph.
         */
        override val actionId: Int = R.id.checkInboxAction
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, under keys "email" and "flow", which the
                // receiving side must read by the same names.
                return Bundle().apply {
                    putString("email", email)
                    // The branch is chosen by the flow type, not its value; enums are
                    // Serializable, so an enum that isn't Parcelable goes to putSerializable.
                    if (Parcelable::class.java.isAssignableFrom(EmailConfirmationFlow::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        putParcelable("flow", flow as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(EmailConfirmationFlow::class.java)) {
                        putSerializable("flow", flow)
                    } else {
                        throw UnsupportedOperationException(EmailConfirmationFlow::class.java.toString() + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }
    }

    companion object
}
