/*
 * Callbacks for a drawable load's start, success and error; each may get null.
 */
package app.target

import android.graphics.drawable.Drawable

interface DrawableTarget {
    fun onStart(placeholder: Drawable?)

    fun onSuccess(result: Drawable?)

    fun onError(error: Drawable?)
}
