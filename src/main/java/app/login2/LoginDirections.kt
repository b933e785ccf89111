/*
 * Two navigation actions for the login flow, each pairing an action resource id with the arguments
 * that destination reads. Each access to `arguments` builds a new Bundle from the class's
 * properties, so a caller always gets the current values.
 */
package app.login2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.action.consumerapp.R
import com.action.consumerapp.feature.entry.EmailConfirmationFlow
import java.io.Serializable

class LoginDirections {
    data class ForgotPasswordAction(
        val email: String
    ) : NavDirections {
        override val actionId: Int = R.id.forgotPasswordAction

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "email" must match the argument name the destination reads back from its
                // Bundle.
                result.putString("email", this.email)
                return result
            }
    }

    data class CheckInboxAction(
        val email: String,
        val flow: EmailConfirmationFlow
    ) : NavDirections {
        override val actionId: Int = R.id.checkInboxAction

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                // The Bundle method is chosen by checking the type at runtime: Parcelable is tried
                // first, then Serializable.
                if (Parcelable::class.java.isAssignableFrom(EmailConfirmationFlow::class.java)) {
                    result.putParcelable("flow", this.flow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EmailConfirmationFlow::class.java)) {
                    result.putSerializable("flow", this.flow as Serializable)
                } else {
                    // Reached only when EmailConfirmationFlow is neither type, so reading
                    // `arguments` fails instead of dropping the value.
                    throw UnsupportedOperationException(
                        EmailConfirmationFlow::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object
}
