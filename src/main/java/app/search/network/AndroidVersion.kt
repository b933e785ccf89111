/*
 * Builds a label of the running SDK level, e.g. "Android (33)".
 */
package app.search.network

import android.os.Build

internal object AndroidVersion {

    val osVersion: String = buildString {
        append("Android (")
        append(Build.VERSION.SDK_INT)
        append(')')
    }
}
