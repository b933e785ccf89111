/*
 * Wraps the session preferences. The logged-in flag is read from "is_logged_in", and each token
 * setter writes its key with apply.
 */
package app.preferences

import android.content.SharedPreferences

/**
 * The signed-in session, kept in the encrypted preferences: access and refresh token,
 * is_logged_in, and the profile values cached for offline use (user_first_name, membership_id,
 * loyalty_code, loyalty_card_format), which the repositories read and write directly.
 */
class AuthPreferences(val preferences: SharedPreferences) {

    /**
     * Returns the same instance as preferences.
     */
    val sharedPreferences: SharedPreferences
        get() = preferences

    /**
     * False until the flag has been written.
     */
    fun isLoggedIn(): Boolean = preferences.getBoolean("is_logged_in", false)

    /**
     * The property's getter would compile to isLoggedIn(), the same JVM signature as the function
     * above. The JvmName gives it a different name so the two can coexist.
     */
    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean
        get() = isLoggedIn()

    /** Stores the access token, e.g. "Bearer abc"; null removes it. */
    fun saveAccessToken(accessToken: String?) {
        // apply writes to disk asynchronously, but the new value is visible at once to readers of
        // this SharedPreferences instance.
        preferences.edit().putString("access_token", accessToken).apply()
    }

    /** Stores the refresh token; null removes it. */
    fun saveRefreshToken(refreshToken: String?) {
        preferences.edit().putString("refresh_token", refreshToken).apply()
    }
}
