/*
 * Rebuilds the fragment's arguments from a Bundle, where title is optional and contentReferenceId
 * is required and must not be null.
 */
package calvator

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalvaTorFragmentArgs(val contentReferenceId:String,val title:String? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle): CalvaTorFragmentArgs {
            bundle.classLoader = CalvaTorFragmentArgs::class.java.classLoader
            val __title : String?
            __title = if (bundle.containsKey("title")) {
                bundle.getString("title")
            } else {
                null
            }
            // An absent key and a key mapped to null both fail with IllegalArgumentException, but
            // they are checked separately so the message says which case occurred.
            if (!bundle.containsKey("contentReferenceId")) {
                throw IllegalArgumentException("Required argument \"contentReferenceId\" is missing and does not have an android:defaultValue")
            }
            val _contentReferenceId : String
            _contentReferenceId = bundle.getString("contentReferenceId") ?: throw IllegalArgumentException("Argument \"contentReferenceId\" is marked as non-null but was passed a null value.")
            return CalvaTorFragmentArgs(_contentReferenceId, __title)
        }
    }
}
