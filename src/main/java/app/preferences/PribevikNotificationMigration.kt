package app.preferences

import android.content.SharedPreferences

/**
 * Push notification state: whether the week-deals notification question was answered (kept over
 * a wipe), and the subscribed topics and last registered device token, which the notification
 * repository and the token worker read and write here.
 */
class PribevikNotificationMigration(sharedPreferences: SharedPreferences) :
    PreferenceKeysStore(sharedPreferences, "did_respond_to_pribevik_notifications")
