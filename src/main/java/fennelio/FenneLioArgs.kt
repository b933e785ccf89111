/*
 * Holds the required id argument of a navigation destination and reads it back from a Bundle.
 */
package fennelio

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the scratchcard detail screen: the scratchcard's id ("id").
 */
data class FenneLioArgs(val id: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FenneLioArgs {
            bundle.classLoader = FenneLioArgs::class.java.classLoader
            // A missing or null "id" throws IllegalArgumentException instead of producing an args
            // object.
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Required argument \"id\" is missing or null")
            return FenneLioArgs(id)
        }
    }
}
