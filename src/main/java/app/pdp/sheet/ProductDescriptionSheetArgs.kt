/*
 * Carries the navigation arguments for the product description sheet: a nullable long description
 * and a required string array usps. fromBundle rebuilds the arguments from a Bundle and throws
 * IllegalArgumentException when either key is absent or usps is null. toString and hashCode read
 * the array by its contents through java.util.Arrays.
 */
package app.pdp.sheet

import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Arrays

class ProductDescriptionSheetArgs(
    val longDescription: String?,
    val usps: Array<String>
) : NavArgs {

    @kotlin.Suppress("unchecked_cast")
    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): ProductDescriptionSheetArgs {
            // Sets the class loader before any read, so values stored in the bundle resolve
            // against this app's classes.
            bundle.classLoader = ProductDescriptionSheetArgs::class.java.classLoader
            if (bundle.containsKey("usps") != true) {
                throw java.lang.IllegalArgumentException("Required argument \"usps\" is missing and does not have an android:defaultValue")
            }
            val usps : Array<String>?
            usps = bundle.getStringArray("usps") as Array<String>?
            if (usps == null){
                throw java.lang.IllegalArgumentException("Argument \"usps\" is marked as non-null but was passed a null value.")
            }
            // The key must be present even though its value may be null; a present key that holds
            // null gives a null description.
            if (bundle.containsKey("longDescription") != true) {
                throw java.lang.IllegalArgumentException("Required argument \"longDescription\" is missing and does not have an android:defaultValue")
            }
            var longDescription : String?
            longDescription = bundle.getString("longDescription")
            return ProductDescriptionSheetArgs(longDescription=longDescription, usps=usps)
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ProductDescriptionBottomSheetDialogFragmentArgs(usps=")
        sb.append(Arrays.toString(usps))
        sb.append(", longDescription=")
        sb.append(longDescription)
        sb.append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherArgs = other as? ProductDescriptionSheetArgs ?: return false
        if (usps != otherArgs.usps) return false
        if (longDescription != otherArgs.longDescription) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the content hash of usps with the description hash and uses 0 when the
        // description is null; for example, a null description leaves just 31 times the array
        // hash.
        val result = (31 * Arrays.hashCode(usps)) + (longDescription?.hashCode() ?: 0)
        return result
    }
}
