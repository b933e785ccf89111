/*
 * Rebuilds the login fragment's three arguments from a Bundle and checks each one in turn. A
 * missing key always throws IllegalArgumentException, whatever the argument's type. `email` may
 * hold null as long as its key is present. `startingPoint` and `initialNavigationButton` must be
 * non-null, and their types must be Parcelable or Serializable, or an
 * UnsupportedOperationException is thrown. Checks stop at the first failure, so a Bundle missing
 * several keys reports only the first.
 */
package app.login2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import java.io.Serializable

data class LoginFragmentArgs(
    val email: String?,
    val startingPoint: LoginRegisterStartingPoint,
    val initialNavigationButton: TopBarNavigationButton,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // Setting the class loader lets the Bundle unparcel the app's own Parcelable classes
            // when the values are read below.
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val email: String?
            if (bundle.containsKey("email")) {
                // A key that is present with a null value is accepted here, because `email` is
                // nullable.
                email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val startingPoint: LoginRegisterStartingPoint?
            if (bundle.containsKey("startingPoint")) {
                if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)
                ) {
                    // `bundle.get` returns whatever was stored under the key. A value of a
                    // different type fails this cast with a ClassCastException instead of the
                    // IllegalArgumentException below.
                    startingPoint = bundle.get("startingPoint") as LoginRegisterStartingPoint?
                    if (startingPoint == null) {
                        throw IllegalArgumentException("Argument \"startingPoint\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        LoginRegisterStartingPoint::class.java.name + " must implement Parcelable or" +
                            " Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"startingPoint\" is missing and does not have an android:defaultValue")
            }
            val initialNavigationButton: TopBarNavigationButton?
            if (bundle.containsKey("initialNavigationButton")) {
                if (Parcelable::class.java.isAssignableFrom(TopBarNavigationButton::class.java) ||
                    Serializable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)
                ) {
                    // Same pattern as `startingPoint`: the value is read as nullable, then null is
                    // rejected explicitly.
                    initialNavigationButton = bundle.get("initialNavigationButton") as TopBarNavigationButton?
                    if (initialNavigationButton == null) {
                        throw IllegalArgumentException("Argument \"initialNavigationButton\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        TopBarNavigationButton::class.java.name + " must implement Parcelable or" +
                            " Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"initialNavigationButton\" is missing and does not have an android:defaultValue")
            }
            // Each local is a val that has passed its null check, so smart casts let the nullable
            // locals fill the non-null constructor parameters.
            return LoginFragmentArgs(email, startingPoint, initialNavigationButton)
        }
    }
}
