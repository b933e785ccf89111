/*
 * A thin holder of the app's shared preferences.
 */
package app.preferences

import android.content.SharedPreferences

/** Plain access to the app's shared preferences (e.g. whether the early updates were explained). */
class PreferencesStore(val sharedPreferences: SharedPreferences) {

    /**
     * Returns the same instance as sharedPreferences.
     */
    val preferences: SharedPreferences
        get() = sharedPreferences
}
