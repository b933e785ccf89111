package app.preferences

import android.content.SharedPreferences

/** Ids of the full stamp cards that were already shown. */
class FullStampCardsMigration(sharedPreferences: SharedPreferences) :
    PreferenceKeysStore(sharedPreferences, "shown_full_stamp_cards")
