package app.preferences

import android.content.SharedPreferences

/** Whether the user answered the cookie consent question. */
class CookieConsentMigration(sharedPreferences: SharedPreferences) :
    PreferenceKeysStore(sharedPreferences, "did_respond_to_cookie_consent")
