/*
 * Reads the nextScreen Parcelable extra from an Intent, with the class-typed getter on API 33+;
 * null when absent.
 */
package app.shoppinglist3

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T : Parcelable> getParcelableNextScreen(intent: Intent, c: Class<T>) :T? {
    val key = "nextScreen"
    return if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra(key, c)
    } else {
        @Suppress("DEPRECATION") intent.getParcelableExtra(key)
    }
}
