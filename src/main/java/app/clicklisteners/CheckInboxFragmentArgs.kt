/*
 * Rebuilds the check-inbox screen's arguments from a Bundle. It requires an email string and an
 * EmailConfirmationFlow, checked in that order, so the first missing or null one is the one
 * reported. The checks throw instead of returning partial arguments.
 */
package app.clicklisteners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.action.consumerapp.feature.entry.EmailConfirmationFlow
import java.io.Serializable

public data class CheckInboxFragmentArgs(
    public val email: String,
    public val flow: EmailConfirmationFlow
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CheckInboxFragmentArgs {
            // Sets this class's loader on the bundle so that parcelled or serialized values inside
            // it can be unmarshalled.
            bundle.setClassLoader(CheckInboxFragmentArgs::class.java.classLoader)
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                // A key that is present with a null value fails the same way as a missing key.
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __flow : EmailConfirmationFlow?
            if (bundle.containsKey("flow")) {
                // Only types that implement Parcelable or Serializable are read. Enums pass
                // because Java enums are Serializable. Any other type raises
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(EmailConfirmationFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(EmailConfirmationFlow::class.java)) {
                    __flow = bundle.get("flow") as EmailConfirmationFlow?
                } else {
                    throw UnsupportedOperationException(EmailConfirmationFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            return CheckInboxFragmentArgs(__email, __flow)
        }
    }
}
