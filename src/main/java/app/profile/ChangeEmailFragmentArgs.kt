/*
 * Holds the single navigation argument of the change-email screen, the current email, and rebuilds
 * it from a Bundle.
 */
package app.profile

import androidx.navigation.NavArgs

/**
 * A class implementing the [NavArgs] interface.
 */
data class ChangeEmailFragmentArgs(
    val currentEmail: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle) = app.profile.ChangeEmailFragmentArgs(
            bundle.run {
                setClassLoader(app.profile.ChangeEmailFragmentArgs::class.java.classLoader)
                // A missing key and a stored null are rejected separately, each with
                // IllegalArgumentException, so a bad navigation call fails at the moment the
                // arguments are read.
                if (!containsKey("currentEmail")) {
                    throw IllegalArgumentException("Required argument \"currentEmail\" is missing and does not have an android:defaultValue")
                }
                getString("currentEmail")
                    ?: throw IllegalArgumentException("Argument \"currentEmail\" is marked as non-null but was passed a null value.")
            })
    }
}
