package app.util

import android.content.SharedPreferences
import androidx.core.content.edit
import org.json.JSONArray

/**
 * Ordered string lists in SharedPreferences (search terms, seen product codes, selected
 * categories, subscribed topics). A list is stored as one JSON array string under its key, so the
 * order is kept.
 */
object AppUtils {

    /** The list stored under [key], or an empty list. */
    @JvmStatic
    fun getStringList(preferences: SharedPreferences, key: String): List<String> {
        val stored = preferences.getString(key, null) ?: return emptyList()
        val array = JSONArray(stored)
        return List(array.length()) { array.getString(it) }
    }

    /** Stores [values] under [key]; [commit] writes synchronously instead of with apply(). */
    @JvmStatic
    fun putStringList(preferences: SharedPreferences, key: String, values: List<String>, commit: Boolean) {
        preferences.edit(commit = commit) {
            putString(key, JSONArray(values).toString())
        }
    }
}

/** The list stored under [key] (see [AppUtils]). */
fun getStringList(preferences: SharedPreferences, key: String): List<String> =
    AppUtils.getStringList(preferences, key)

/** The stored list under [key] as a set (see [AppUtils]). */
fun SharedPreferences.getStringSetOrEmpty(key: String): Set<String> =
    AppUtils.getStringList(this, key).toSet()
