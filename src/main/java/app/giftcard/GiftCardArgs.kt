/*
 * Parses the gift card sheet's navigation argument out of a Bundle into GiftCardArgs.
 */
package app.giftcard

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the gift card sheet: the scratchcard's id, passed under the key "id".
 */
data class GiftCardArgs(val giftCardId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardArgs {
            bundle.classLoader = GiftCardArgs::class.java.classLoader
            // A missing or null "id" throws instead of producing an args object.
            val id = bundle.getString("id")
                ?: throw IllegalArgumentException("Required argument \"id\" is missing or null")
            return GiftCardArgs(id)
        }
    }
}
