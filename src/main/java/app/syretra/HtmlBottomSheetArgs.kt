/*
 * Holds the navigation argument for an HTML bottom sheet and rebuilds it from a Bundle, which must
 * hold a non-null model under "htmlBottomSheet".
 */
package app.syretra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.action.consumerapp.view.htmlbottomsheet.HtmlBottomSheetUiModel
import java.io.Serializable

 data class HtmlBottomSheetArgs(

    val htmlBottomSheet: HtmlBottomSheetUiModel
) : NavArgs {

    override fun toString(): String = "HtmlBottomSheetDialogFragmentArgs(htmlBottomSheet=$htmlBottomSheet)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HtmlBottomSheetArgs {
            bundle.run {
                // The class loader is set before reading, so custom parcelable values in the
                // bundle can be unpacked.
                classLoader = HtmlBottomSheetArgs::class.java.classLoader
                // A missing key or a null value throws IllegalArgumentException, and a model type
                // that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException.
                val htmlBottomSheet = if (containsKey("htmlBottomSheet"))
                    // This check looks at the model class itself, not at the stored value.
                    if (Parcelable::class.java.isAssignableFrom(HtmlBottomSheetUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(HtmlBottomSheetUiModel::class.java)
                    )
                        get("htmlBottomSheet") as HtmlBottomSheetUiModel?
                            ?: throw IllegalArgumentException("Argument \"htmlBottomSheet\" is marked as non-null but was passed a null value.")
                    else
                        throw UnsupportedOperationException(HtmlBottomSheetUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                else
                    throw IllegalArgumentException("Required argument \"htmlBottomSheet\" is missing and does not have an android:defaultValue")
                return HtmlBottomSheetArgs(htmlBottomSheet)
            }
        }
    }
}
