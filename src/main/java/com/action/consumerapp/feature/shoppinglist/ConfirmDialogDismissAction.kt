/*
 * Click handler whose only step is the fragment's dismissDialog call with both flags false.
 */
package com.action.consumerapp.feature.shoppinglist

class ConfirmDialogDismissAction(
    private val fragment: ConfirmationDialogFragment
) : () -> Unit {
    override fun invoke() {
        fragment.dismissDialog(false, false)
    }
}
