/*
 * Reads the forgot-password screen's e-mail argument from a Bundle.
 */
package app.ui.clicks

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the forgot-password screen: the e-mail address to prefill (LoginDirections and
 * EmailConfirmationActions put it under "email").
 */
data class ForgotPasswordFragmentArgs(
    val email: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // Set before reading so the bundle unmarshals with the app's class loader.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            // A missing key makes require throw IllegalArgumentException.
            require(bundle.containsKey("email")) {
                "Required argument \"email\" is missing and does not have an android:defaultValue"
            }
            // A key present with a null value throws too, so a built instance always holds a
            // string.
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            return ForgotPasswordFragmentArgs(email)
        }
    }
}
