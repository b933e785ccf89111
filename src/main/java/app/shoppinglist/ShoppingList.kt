package app.shoppinglist

import app.shoppinglist2.ShoppingListItemDataModel

/** The signed-in user's list as stored on the device. */
data class ShoppingList(val items: List<ShoppingListItemDataModel>)
