/*
 * Carries the navigation arguments for the specifications sheet: a required array of parcelable
 * specification models and an optional array of warning strings. fromBundle reads both keys and
 * throws IllegalArgumentException when either key is absent or the specifications array is null.
 * toString and hashCode walk the arrays by content, and a null warnings array counts as 0 in the
 * hash.
 */
package app.pdp.sheet

import android.os.Bundle
import androidx.navigation.NavArgs
import com.action.consumerapp.feature.pdp.ProductSpecificationUiModel
import java.util.Arrays

class ProductSpecificationsSheetArgs(
    val specifications: Array<ProductSpecificationUiModel>,
    val warnings: Array<String>?
) : NavArgs {

    @kotlin.Suppress("unchecked_cast")
    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): ProductSpecificationsSheetArgs {
            bundle.classLoader = ProductSpecificationsSheetArgs::class.java.classLoader
            @Suppress("USELESS_CAST")
            val __specifications : Array<ProductSpecificationUiModel>?
            if (bundle.containsKey("specifications") != true) {
                throw java.lang.IllegalArgumentException("Required argument \"specifications\" is missing and does not have an android:defaultValue")
            }
            // getParcelableArray returns an untyped array, so each element is cast and copied into
            // a typed array; an element of another type throws ClassCastException.
            __specifications = bundle.getParcelableArray("specifications")
                ?.map { it as ProductSpecificationUiModel }
                ?.toTypedArray()
            if (__specifications == null){
                throw java.lang.IllegalArgumentException("Argument \"specifications\" is marked as non-null but was passed a null value.")
            }
            // The warnings key must be present, but unlike specifications, a stored null is
            // accepted and passed through.
            if (bundle.containsKey("warnings") != true) {
                throw java.lang.IllegalArgumentException("Required argument \"warnings\" is missing and does not have an android:defaultValue")
            }
            val warnings : Array<String>?
            warnings = bundle.getStringArray("warnings") as Array<String>?
            return ProductSpecificationsSheetArgs(specifications=__specifications, warnings=warnings)
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ProductSpecificationsBottomSheetDialogFragmentArgs(specifications=")
        sb.append(Arrays.toString(specifications))
        sb.append(", warnings=")
        // Arrays.toString prints a null warnings array as "null" instead of throwing.
        sb.append(Arrays.toString(warnings))
        sb.append(")")
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherArgs = other as? ProductSpecificationsSheetArgs ?: return false
        if (specifications != otherArgs.specifications) return false
        if (warnings != otherArgs.warnings) return false
        return true
    }

    override fun hashCode(): Int {
        val result = (31 * Arrays.hashCode(specifications)) + (warnings?.let { Arrays.hashCode(it) } ?: 0)
        return result
    }
}
