package app.deeplink2

import android.content.SharedPreferences
import app.preferences.PreferenceMigration
import java.util.Locale

class LocalePreferences(val sharedPreferences: SharedPreferences) :
    PreferenceMigration {
    /**
     * Rewrites the stored name through valueOf, so an unknown name throws
     * IllegalArgumentException.
     */
    override fun migrate(editor: SharedPreferences.Editor) {
        val old = sharedPreferences.getString("locale", null)
        val migrated = old?.let { MarketLocale.valueOf(it) }
        editor.putString("locale", migrated?.name)
    }

    /**
     * Falls back to NL_NL when nothing is saved; an unrecognised saved name throws.
     */
    fun getLocale(): Locale {
        val savedLocale = sharedPreferences.getString("locale", null)
        val marketLocale = if (savedLocale != null) {
            MarketLocale.valueOf(savedLocale)
        } else {
            // Use NL_NL as default fallback
            MarketLocale.NL_NL
        }
        return marketLocale.locale
    }
}
