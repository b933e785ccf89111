package app.remoteconfig

import ap.g_2
import app.survey.ScreenViewThreshold
import org.json.JSONException

class ScreenViewThresholdProvider(private val remoteConfigWrapper: RemoteConfigWrapper) : ScreenViewThreshold {

    override fun getScreenViewThreshold(): Long {
        val handler = remoteConfigWrapper.remoteConfig.h
        val key = "oblanor_screenview_threshold"
        // Active config value first; listeners are notified when it is used
        val activeValue = try {
            // A read that throws JSONException counts as no active value, so the default is tried.
            g_2.b(handler.c)?.b?.getLong(key)
        } catch (e: JSONException) {
            null
        }
        if (activeValue != null) {
            handler.a(g_2.b(handler.c), key)
            return activeValue
        }
        // Fall back to the default config value
        val defaultValue = try {
            g_2.b(handler.d)?.b?.getLong(key)
        } catch (e: JSONException) {
            null
        }
        // When neither the active nor the default read yields a value, the threshold is 0.
        return defaultValue ?: run {
            g_2.d(key, "Long")
            0L
        }
    }
}
