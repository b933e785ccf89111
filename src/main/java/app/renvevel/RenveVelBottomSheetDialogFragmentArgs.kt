/*
 * Reads the bottom sheet's required screenName string from a Bundle into a data class.
 */
package app.renvevel

import android.os.Bundle
import androidx.navigation.NavArgs

data class RenveVelBottomSheetDialogFragmentArgs(
    val screenName: String,
) : NavArgs {
    @Suppress("Unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenveVelBottomSheetDialogFragmentArgs {
            bundle.classLoader = RenveVelBottomSheetDialogFragmentArgs::class.java.classLoader
            val __screenName : String?
            if (bundle.containsKey("screenName")) {
                __screenName = bundle.getString("screenName")
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue")
            }
            return RenveVelBottomSheetDialogFragmentArgs(__screenName)
        }
    }
}
