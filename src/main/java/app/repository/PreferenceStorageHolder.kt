/*
 * Wraps an AppPreferences instance in a class with an empty companion object.
 */
package app.repository

import app.preferences.AppPreferences

class PreferenceStorageHolder(

        val preferenceStorage: AppPreferences,

        ) {
    companion object
}
