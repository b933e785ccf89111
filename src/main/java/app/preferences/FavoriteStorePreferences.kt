/*
 * Stores the favourite store id. Passing the key to the base class means the key's value is
 * written back when the preferences are wiped and migrated.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

/** The id of the user's favourite store. */
class FavoriteStorePreferences(sharedPreferences: SharedPreferences) :
    PreferenceKeysStore(sharedPreferences, "favorite_store_id") {

    /** Stores [storeId]; null forgets the favourite store. */
    fun setFavoriteStoreId(storeId: String?) {
        // The core-ktx edit block applies the change asynchronously; putString with null removes
        // the key.
        sharedPreferences.edit { putString("favorite_store_id", storeId) }
    }

    /** Same as [setFavoriteStoreId]. */
    fun setPreferredStore(storeId: String?) = setFavoriteStoreId(storeId)
}
