/*
 * Reads the Parcelable stored under superState, with the class-typed getter on API 33+ and the
 * deprecated one below.
 */
package app.shoppinglist3

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.getSavedSuperState(c: Class<T>) :T? {
    val key = "superState"
    return if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, c)
    } else {
        @Suppress("DEPRECATION") getParcelable(key)
    }
}
