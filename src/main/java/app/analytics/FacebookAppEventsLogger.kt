/*
 * Creates and holds one Facebook App Events logger.
 */
package app.analytics

import android.content.Context
import com.facebook.appevents.AppEventsLogger

/** Holds the Facebook App Events logger of the app (see analytics2.FacebookEventTracker). */
class FacebookAppEventsLogger(context: Context) {

    /**
     * Built once from the constructor's context, so the holder's lifetime is the logger's
     * lifetime.
     */
    val logger: AppEventsLogger = AppEventsLogger.newLogger(context)
}
