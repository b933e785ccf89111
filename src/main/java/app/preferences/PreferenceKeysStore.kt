/*
 * Base class that binds a preference store to a fixed set of keys and implements the migration for
 * them. Subclasses pass their keys and inherit migrate, which copies each stored value back into
 * the wipe's editor under its own key and type.
 */
package app.preferences

import android.content.SharedPreferences

/**
 * A store over the app's shared preferences that owns [keys]: its migration writes their current
 * values back into the editor, so they are kept when the preferences are wiped.
 */
abstract class PreferenceKeysStore(
    val sharedPreferences: SharedPreferences,
    private vararg val keys: String,
) : PreferenceMigration {

    /**
     * Returns the same instance as sharedPreferences.
     */
    val preferences: SharedPreferences
        get() = sharedPreferences

    override fun migrate(editor: SharedPreferences.Editor) {
        // The snapshot is taken from the stored preferences, not from the editor, so a clear
        // pending in the same edit does not hide these values.
        val stored = sharedPreferences.all
        for (key in keys) {
            // Each value is written back with the putter for its stored type. A set is cast to
            // strings because SharedPreferences stores only string sets.
            @Suppress("UNCHECKED_CAST")
            when (val value = stored[key]) {
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is String -> editor.putString(key, value)
                is Set<*> -> editor.putStringSet(key, value as Set<String>)
                // A key that was never stored is skipped, so the wipe leaves it absent.
                null -> Unit
            }
        }
    }
}
