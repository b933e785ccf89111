package app.preferences

import android.content.SharedPreferences

/** When the goal completion rate survey was last skipped (epoch millis). */
class GcrSkippedMigration(sharedPreferences: SharedPreferences) :
    PreferenceKeysStore(sharedPreferences, "gcr_skipped_at")
