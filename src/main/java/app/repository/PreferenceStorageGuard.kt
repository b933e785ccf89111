/*
 * Declares a class built from an AppPreferences instance, with no members.
 */
package app.repository

import app.preferences.AppPreferences

class PreferenceStorageGuard(preferenceStorage: AppPreferences)
