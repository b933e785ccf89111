package app.preferences

import android.content.SharedPreferences

/** The version of the shopping list how-to that was seen last. */
class ShoppingListHowToMigration(sharedPreferences: SharedPreferences) :
    PreferenceKeysStore(sharedPreferences, "shopping_list_how_to_version_seen")
