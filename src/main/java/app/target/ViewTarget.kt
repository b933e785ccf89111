/*
 * A DrawableTarget that also exposes a View of type T as view.
 */
package app.target

import android.view.View

interface ViewTarget<T : View> : DrawableTarget {
    val view: T
}
