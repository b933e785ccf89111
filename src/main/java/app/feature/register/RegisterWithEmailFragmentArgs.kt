/*
 * Rebuilds the register screen's two required navigation arguments from a Bundle. Each key is
 * checked for presence and a non-null value. A type that cannot travel in a Bundle fails with
 * UnsupportedOperationException. A missing or null argument fails with IllegalArgumentException.
 */
package app.feature.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import java.io.Serializable

data class RegisterWithEmailFragmentArgs(
    val startingPoint: LoginRegisterStartingPoint,
    val initialNavigationButton: TopBarNavigationButton
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterWithEmailFragmentArgs {
            // The class loader is set before any value is read. Parcelable or Serializable values
            // need the app's classes to be unmarshalled.
            bundle.setClassLoader(RegisterWithEmailFragmentArgs::class.java.classLoader)
            // A missing key fails here through require, which throws IllegalArgumentException with
            // this message. A key present with a null value passes this check and is rejected by
            // the elvis throw below.
            require(bundle.containsKey("startingPoint")) {
                "Required argument \"startingPoint\" is missing and does not have an android:defaultValue"
            }
            // This depends only on the declared class, so it either always passes or always
            // throws, whatever the bundle holds.
            if (!Parcelable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)
                && !Serializable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                throw UnsupportedOperationException(
                    LoginRegisterStartingPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The nullable cast lets a stored null reach the elvis branch. A value of some other
            // type fails the cast with ClassCastException instead.
            val startingPoint = bundle.get("startingPoint") as LoginRegisterStartingPoint? ?:
            throw IllegalArgumentException("Argument \"startingPoint\" is marked as non-null but was passed a null value.")

            // The second argument follows the same steps: presence, then type support, then
            // non-null.
            require(bundle.containsKey("initialNavigationButton")) {
                "Required argument \"initialNavigationButton\" is missing and does not have an android:defaultValue"
            }
            if (!Parcelable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)
                && !Serializable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                throw UnsupportedOperationException(
                    TopBarNavigationButton::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val initialNavigationButton = bundle.get("initialNavigationButton") as TopBarNavigationButton? ?:
            throw IllegalArgumentException("Argument \"initialNavigationButton\" is marked as non-null but was passed a null value.")

            return RegisterWithEmailFragmentArgs(
                startingPoint = startingPoint,
                initialNavigationButton = initialNavigationButton,
            )
        }
    }
}
