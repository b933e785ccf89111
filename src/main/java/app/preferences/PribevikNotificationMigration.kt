package app.preferences

import android.content.SharedPreferences

/**
 * Push notification state: the answer to the week-deals notification question, the subscribed
 * topics and the device token last registered with the back end.
 */
class PribevikNotificationMigration(sharedPreferences: SharedPreferences) :
    PreferenceKeysStore(
        sharedPreferences,
        "did_respond_to_pribevik_notifications",
        "subscribed_topics",
        "synced_device_token",
    )
