/*
 * Holds a shared binding callback that accepts any binding and does nothing.
 */
package app.viewbinding

import androidx.viewbinding.ViewBinding

object ViewBindingActions {
    val noOpAction: (VB : ViewBinding) -> Unit = { _ -> }
}
