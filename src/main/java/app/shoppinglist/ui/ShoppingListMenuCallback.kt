/*
 * Actions the shopping-list menu sheet hands to its callback when an option is chosen.
 */
package app.shoppinglist.ui

interface ShoppingListMenuCallback {
    fun onShowStruckthroughItems()
    fun onHideStruckthroughItems()
    fun onClearList()
    fun onShareList()
    fun onShowHowTo()
}
