/*
 * Holds the how-to migration preferences and a fixed version of 1.
 */
package app.shoppinglist.usecase

import app.preferences.ShoppingListHowToMigration

class ShoppingListSettings(
    val shoppingListPreferences: ShoppingListHowToMigration,
) {
    val version: Int = 1
}
