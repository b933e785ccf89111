/*
 * Holds an AuthPreferences instance; MainViewModel reads login state through it.
 */
package app.deeplink

import app.preferences.AuthPreferences

class PreferenceStorageHolder (
    val encryptedPreferenceStorage: AuthPreferences
)
