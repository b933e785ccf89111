/*
 * Carries the arguments LoginRegisterActivity is started with, and converts them to and from a
 * Bundle. startingPoint is required. pageId defaults to 0 and initialNavigationButton defaults to
 * CLOSE, both in the constructor and when fromBundle finds no key. toBundle writes all three keys,
 * so a bundle it produced round-trips unchanged and never falls back to defaults.
 */
package app.clicklisteners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.action.consumerapp.components.topbar.TopBarNavigationButton
import com.action.consumerapp.tracking.LoginRegisterStartingPoint
import java.io.Serializable

public data class LoginRegisterActivityArgs(
    public val startingPoint: LoginRegisterStartingPoint,
    public val pageId: Int = 0,
    public val initialNavigationButton: TopBarNavigationButton = TopBarNavigationButton.CLOSE
) : NavArgs {
    /** The extras LoginRegisterActivity is started with; fromBundle reads them back. */
    public fun toBundle(): Bundle {
        val result = Bundle()
        // putParcelable requires LoginRegisterStartingPoint to be Parcelable. fromBundle reads it
        // back under the same key.
        result.putParcelable("startingPoint", this.startingPoint)
        result.putInt("pageId", this.pageId)
        // The cast throws ClassCastException unless TopBarNavigationButton is Serializable.
        result.putSerializable("initialNavigationButton", this.initialNavigationButton as Serializable)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LoginRegisterActivityArgs {
            // Sets this class's loader so the Parcelable and Serializable values can be
            // unmarshalled.
            bundle.setClassLoader(LoginRegisterActivityArgs::class.java.classLoader)
            val __startingPoint : LoginRegisterStartingPoint?
            if (bundle.containsKey("startingPoint")) {
                if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)
                        || Serializable::class.java.isAssignableFrom(LoginRegisterStartingPoint::class.java)) {
                    __startingPoint = bundle.get("startingPoint") as LoginRegisterStartingPoint?
                } else {
                    throw UnsupportedOperationException(LoginRegisterStartingPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__startingPoint == null) {
                    throw IllegalArgumentException("Argument \"startingPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startingPoint\" is missing and does not have an android:defaultValue")
            }
            var __pageId : Int
            // An optional primitive. For example, a bundle holding only startingPoint gives pageId
            // 0, and a stored 3 gives 3.
            if (bundle.containsKey("pageId")) {
                __pageId = bundle.getInt("pageId")
            } else {
                __pageId = 0
            }
            // This key is optional. When it is present it must hold a non-null Parcelable or
            // Serializable value, or the method throws.
            val __initialNavigationButton : TopBarNavigationButton?
            if (bundle.containsKey("initialNavigationButton")) {
                if (Parcelable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)
                        || Serializable::class.java.isAssignableFrom(TopBarNavigationButton::class.java)) {
                    __initialNavigationButton = bundle.get("initialNavigationButton") as TopBarNavigationButton?
                } else {
                    throw UnsupportedOperationException(TopBarNavigationButton::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__initialNavigationButton == null) {
                    throw IllegalArgumentException("Argument \"initialNavigationButton\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to CLOSE, the same default as the constructor. A key
                // that is present but holds null still throws above.
                __initialNavigationButton = TopBarNavigationButton.CLOSE
            }
            return LoginRegisterActivityArgs(__startingPoint, __pageId, __initialNavigationButton)
        }
    }
}
