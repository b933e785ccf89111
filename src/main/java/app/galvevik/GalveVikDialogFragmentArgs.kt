/*
 * Reads the three required navigation arguments for the dialog out of a Bundle into one immutable
 * value. fromBundle checks "type", then "startingScreen", then "component", so the first missing
 * or null key is the one reported. Each value must be Parcelable or Serializable, which covers
 * Kotlin enums because they are Serializable in Java.
 */
package app.galvevik

import android.os.Bundle
import android.os.Parcelable
import com.action.consumerapp.tracking.Component
import com.action.consumerapp.tracking.LoginRegisterStartingScreen
import com.action.consumerapp.ui.galvevik.GalveVikDialogType
import java.io.Serializable
import y4.f

/**
 * Holds the dialog type plus the screen and component recorded when the dialog was opened; all
 * three are non-null.
 */
data class GalveVikDialogFragmentArgs(
    val type: GalveVikDialogType,
    val startingScreen: LoginRegisterStartingScreen,
    val component: Component,
) : f {

    companion object {
        /**
         * Lets Java callers use it as GalveVikDialogFragmentArgs.fromBundle(bundle) without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalveVikDialogFragmentArgs {
            // The bundle must use this class's loader so that stored Parcelable or Serializable
            // values can be rebuilt into the app's own classes.
            bundle.classLoader = GalveVikDialogFragmentArgs::class.java.classLoader
            val type: GalveVikDialogType
            if (bundle.containsKey("type")) {
                // The check is on the declared class, not on the stored value, so it gives the
                // same result on every call for a given type.
                if (Parcelable::class.java.isAssignableFrom(GalveVikDialogType::class.java) ||
                    Serializable::class.java.isAssignableFrom(GalveVikDialogType::class.java)
                ) {
                    // The cast is to a nullable type so that a stored null reaches the
                    // IllegalArgumentException below; a value of another type fails the cast
                    // instead.
                    type = bundle.get("type") as GalveVikDialogType?
                        ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(GalveVikDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default value, so a bundle without the key is rejected rather than
                // filled in.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val startingScreen: LoginRegisterStartingScreen
            if (bundle.containsKey("startingScreen")) {
                if (Parcelable::class.java.isAssignableFrom(LoginRegisterStartingScreen::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoginRegisterStartingScreen::class.java)
                ) {
                    startingScreen = bundle.get("startingScreen") as LoginRegisterStartingScreen?
                        ?: throw IllegalArgumentException("Argument \"startingScreen\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(LoginRegisterStartingScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"startingScreen\" is missing and does not have an android:defaultValue")
            }
            val component: Component
            if (bundle.containsKey("component")) {
                if (Parcelable::class.java.isAssignableFrom(Component::class.java) ||
                    Serializable::class.java.isAssignableFrom(Component::class.java)
                ) {
                    component = bundle.get("component") as Component?
                        ?: throw IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Component::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue")
            }
            // Only reached when all three keys were present and non-null.
            return GalveVikDialogFragmentArgs(type, startingScreen, component)
        }
    }
}
