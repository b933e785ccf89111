/*
 * Navigation arguments for the image zoom screen, holding the image URLs and the index of the
 * image to show first, read back from a Bundle.
 */
package app.ixbetor

import android.os.Bundle
import androidx.navigation.NavArgs

data class IxbeTorActivityArgs(
    val imageUrls: Array<String>,
    val selectedImageIndex: Int
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): IxbeTorActivityArgs {
            // Set before any read so the bundle unparcels with this class's loader.
            bundle.classLoader = IxbeTorActivityArgs::class.java.classLoader
            // Both keys are required. A missing key or a null URL array throws
            // IllegalArgumentException, with no default.
            if (!bundle.containsKey("imageUrls")) {
                throw IllegalArgumentException("Required argument \"imageUrls\" is missing and does not have an android:defaultValue")
            } else {
                return IxbeTorActivityArgs(
                    bundle.getStringArray("imageUrls") ?: throw IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value."),
                    if (bundle.containsKey("selectedImageIndex")) bundle.getInt("selectedImageIndex") else throw IllegalArgumentException("Required argument \"selectedImageIndex\" is missing and does not have an android:defaultValue")
                )
            }
        }
    }
}
