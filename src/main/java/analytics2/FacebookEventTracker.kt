/*
 * Forwards events to the Facebook app events logger, adds the current locale tag to each one, and
 * writes the event name to the app log.
 */
package analytics2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.FacebookAppEventsLogger
import app.deeplink2.LocalePreferences
import logging.AppLogger

class FacebookEventTracker(
    private val appEventsLogger: FacebookAppEventsLogger,
    private val localeProvider: LocalePreferences
) : FacebookEventLogger {

    override fun logEvent(bundle: Bundle, eventName: String) {
        val bundle1 = bundleOf("locale" to localeProvider.getLocale().toLanguageTag())
        // Copied after the locale entry, so a locale key already in the caller's bundle replaces
        // the default.
        bundle1.putAll(bundle)
        appEventsLogger.logger.logEvent(eventName, bundle1)
        AppLogger.log("Facebook Event $eventName")
    }
}
