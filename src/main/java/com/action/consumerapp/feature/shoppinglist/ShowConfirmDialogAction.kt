/*
 * Click handler that opens the shopping-list menu sheet unless the fragment's stored sheet is
 * still resumed, then stores the new sheet in listState so repeated clicks don't stack sheets.
 */
package com.action.consumerapp.feature.shoppinglist

import app.shoppinglist.ui.ShoppingListMenuListener
import app.shoppinglist.ui.ShoppingListMenuSheet

class ShowConfirmDialogAction(
    private val shoppingListFragment: ShoppingListFragment
) : () -> Unit {
    override fun invoke() {
        val dialog = shoppingListFragment.listState
        if (dialog == null || !dialog.isResumed) {
            // Whether struck-through items show follows the fragment's hasInitialized flag.
            val newMenuDialog = ShoppingListMenuSheet(
                callback = ShoppingListMenuListener(shoppingListFragment),
                showStruckthroughItems = shoppingListFragment.hasInitialized
            )
            newMenuDialog.show(shoppingListFragment.requireActivity().supportFragmentManager, null)
            shoppingListFragment.listState = newMenuDialog
        }
    }
}
