/*
 * Click handler that calls dismissDialog first, then runs onConfirm only when it is set.
 */
package com.action.consumerapp.feature.shoppinglist

class ConfirmDialogDismissAndNotifyAction(
    private val fragment: ConfirmationDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialog(false, false)
        fragment.onConfirm?.invoke()
    }
}
