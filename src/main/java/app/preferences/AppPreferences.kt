/*
 * Reads the debug overrides out of the app's shared preferences. An unknown or missing stored
 * value always falls back to a default rather than failing.
 */
package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.action.consumerapp.storage.FirebaseRemoteConfigOverride

/**
 * The app's shared preferences, with every [PreferenceMigration] registered in the app (the debug
 * menu reruns them after a wipe). Remote config overrides are stored as
 * "firebase_override_<key>" = TRUE/FALSE, the chosen back-end environment as the ordinal of an
 * [ApiEnvironment] under "environment_override".
 */
class AppPreferences(
    val preferences: SharedPreferences,
    val migrations: List<PreferenceMigration>,
) {

    /**
     * Returns the same instance as preferences.
     */
    val sharedPreferences: SharedPreferences
        get() = preferences

    /**
     * The stored string must match an override constant's name exactly, including case. No stored
     * value, or a name that matches none, gives NO_OVERRIDE.
     */
    fun getRemoteConfigOverride(key: String): FirebaseRemoteConfigOverride =
        preferences.getString("firebase_override_$key", null)
            ?.let { stored -> FirebaseRemoteConfigOverride.values().firstOrNull { it.name == stored } }
            ?: FirebaseRemoteConfigOverride.NO_OVERRIDE

    /** The environment chosen in the debug menu; PRODUCTION when none was chosen. */
    fun getEnvironment(): ApiEnvironment {
        // -1 is returned when nothing was stored.
        val ordinal = preferences.getInt("environment_override", -1)
        // getOrNull turns -1, or an ordinal past the last constant such as 3 with a single entry,
        // into PRODUCTION.
        return ApiEnvironment.values().getOrNull(ordinal) ?: ApiEnvironment.PRODUCTION
    }
}
